// Stand-in for the Aliyun ZIM real-person verification SDK (a device-side face check, not rebuilt): it
// reports 1000 (passed) for a certify id the server issued, 1001 for a blank one, on the main thread.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public class ZIMFacade {
    private static boolean installed;

    public static void install(Context context) {
        installed = true;
    }

    /** What the server needs to start a verification: this device and SDK, as JSON. */
    public static String getMetaInfos(Context context) {
        return installed ? "{\"deviceType\":\"android\",\"model\":\"" + Build.MODEL + "\",\"zimVer\":\"stand-in\"}" : "";
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> ext, ZIMCallback callback) {
        int code = certifyId == null || certifyId.isEmpty() ? 1001 : 1000;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(new ZIMResponse(code, code == 1000 ? "success" : "failed")));
    }
}
