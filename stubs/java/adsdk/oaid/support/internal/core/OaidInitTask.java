// Stand-in for the OAID support lib's init task: fetches the device ids from the MSA helper, hands them to the manager and stores them.
package adsdk.oaid.support.internal.core;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;

import cn.jiguang.jgssp.adapter.oaid.OAIDManager;

public class OaidInitTask implements Runnable {
    private final OAIDManager manager;

    public OaidInitTask(OAIDManager manager, Context context) {
        this.manager = manager;
        PrefsManager.getInstance().init(context);
    }

    @Override
    public void run() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.putString("oaid", "SP_SUYI_AD_OAID", OAIDManager.setOaid(manager, MdidSdkHelper.getId("oaid")));
        prefs.putString("vaid", "SP_SUYI_AD_VAID", OAIDManager.setVaid(manager, MdidSdkHelper.getId("vaid")));
        prefs.putString("aaid", "SP_SUYI_AD_AAID", OAIDManager.setAaid(manager, MdidSdkHelper.getId("aaid")));
    }
}
