// Stand-in for the GDT (Tencent ad network) SDK: its entry point.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static final Manager MANAGER = new Manager();
    public static void init(Context context, String appId) {
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    public static class Manager {
        /** Ads of the stand-in install no apps, so there is never an app to open or install. */
        public int showOpenOrInstallAppDialog(DialogCallback callback) {
            return 0;
        }
    }

    public interface DialogCallback {
        void onButtonClick(int which);
    }
}
