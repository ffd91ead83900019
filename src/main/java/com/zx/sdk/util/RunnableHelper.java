package com.zx.sdk.util;

import com.blankj.utilcode.util.ThreadUtils;

public class RunnableHelper {
    /**
     * Runs at once on the UI thread, otherwise posts to it.
     */
    public static void runOnUIThread(Runnable runnable) {
        // Already on the UI thread, it runs before anything posted earlier.
        ThreadUtils.runOnUiThread(runnable);
    }

    /**
     * Swallows any Throwable of runnable, logging it in debug.
     */
    public static void tryRun(Runnable runnable) {
        try {
            // Errors as well as exceptions are swallowed; the caller gets no sign of failure.
            runnable.run();
        } catch (Throwable throwable) {
            LogHelper.d("tryRun " + throwable);
        }
    }
}
