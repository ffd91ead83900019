// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the base of a platform adapter's ad info; holds the
// platform's ad and the app's listener.
package cn.jiguang.jgssp.ad.data;

import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.listener.ADJgAdListener;

public abstract class ADJgBaseAdInfo<T extends ADJgAdListener, E> implements ADJgAdInfo {
    private E adapterAdInfo;
    private T adListener;
    private boolean released;

    public ADJgBaseAdInfo(String platform, String platformPosId, int platformIcon) {
    }

    public abstract void onAdContainerClick(View clickView);

    public abstract void onCloseClick(View closeView);

    public abstract void onActionClick(ViewGroup adContainer, View actionView);

    public abstract void releaseAdapter();

    public E getAdapterAdInfo() {
        return adapterAdInfo;
    }

    public void setAdapterAdInfo(E adapterAdInfo) {
        this.adapterAdInfo = adapterAdInfo;
    }

    public T getAdListener() {
        return adListener;
    }

    public void setAdListener(T adListener) {
        this.adListener = adListener;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        releaseAdapter();
    }
}
