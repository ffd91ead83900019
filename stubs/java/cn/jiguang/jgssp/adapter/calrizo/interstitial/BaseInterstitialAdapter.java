// Stand-in for the calrizo adapter lib's interstitial base: holds the SDK's ad info until released.
package cn.jiguang.jgssp.adapter.calrizo.interstitial;

public abstract class BaseInterstitialAdapter<T, E> {
    protected final String posId;
    private E adapterAdInfo;
    private boolean released;

    public BaseInterstitialAdapter(String posId) {
        this.posId = posId;
    }

    public E getAdapterAdInfo() {
        return adapterAdInfo;
    }

    public void setAdapterAdInfo(E adapterAdInfo) {
        this.adapterAdInfo = adapterAdInfo;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        releaseAdapter();
    }

    public void releaseAdapter() {
    }
}
