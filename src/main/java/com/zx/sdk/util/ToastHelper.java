package com.zx.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zx.sdk.ZxSDK;

public class ToastHelper {
    /**
     * Callable from any thread: the toast is posted to the main thread.
     */
    public static void showToast(String msg) {
        // Posted even from the main thread, so the toast shows after the current work ends.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ZxSDK.getContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
