// Stand-in for the GDT (Tencent ad network) SDK: global settings.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
