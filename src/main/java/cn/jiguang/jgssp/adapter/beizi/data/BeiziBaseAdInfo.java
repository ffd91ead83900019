package cn.jiguang.jgssp.adapter.beizi.data;

import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.data.ADJgBaseAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgAdListener;
import cn.jiguang.jgssp.adapter.beizi.R;

/**
 * Base for all beizi ad infos; fixes the platform name to "beizi" and the platform icon, so
 * subclasses pass only the platform position id.
 */
public class BeiziBaseAdInfo<T extends ADJgAdListener,E> extends ADJgBaseAdInfo<T,E> {

    public BeiziBaseAdInfo(String platformPosId) {
        super("beizi",platformPosId, R.drawable.adjg_beizi_platform_icon);
    }

    /**
     * Click and action hooks are no-ops here because the beizi view handles its own touches;
     * subclasses override only what they report.
     */
    @Override
    public void onAdContainerClick(View clickView) {

    }

    @Override
    public void onCloseClick(View closeView) {

    }

    @Override
    public void onActionClick(ViewGroup adContainer, View actionView) {

    }

    @Override
    public void releaseAdapter() {
    }
}
