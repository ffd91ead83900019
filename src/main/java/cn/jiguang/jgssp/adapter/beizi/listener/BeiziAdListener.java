package cn.jiguang.jgssp.adapter.beizi.listener;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterBaseAdListener;
import cn.jiguang.jgssp.ad.listener.ADJgAdListener;

/**
 * Base listener that tags every callback with the "beizi" platform name.
 */
public class BeiziAdListener<T extends ADJgAdListener>  extends ADSuyiAdapterBaseAdListener<T> {

    public BeiziAdListener(String platformPosId, T listener) {
        super(platformPosId, listener);
    }

    @Override
    public String getPlatform() {
        return "beizi";
    }

}
