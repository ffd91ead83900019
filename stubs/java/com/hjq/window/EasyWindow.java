// Stand-in for EasyWindow (com.hjq.window): a floating window over other apps, kept to what the ad log overlay uses.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class EasyWindow<X extends EasyWindow<?>> {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Context context;
    private View contentView;
    private boolean showing;

    public EasyWindow(Application application) {
        context = application;
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @SuppressWarnings("unchecked")
    public X setContentView(int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setHeight(int height) {
        params.height = height;
        update();
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setWidth(int width) {
        params.width = width;
        update();
        return (X) this;
    }

    public void show() {
        if (showing) return;
        windowManager.addView(contentView, params);
        showing = true;
    }

    public void cancel() {
        if (!showing) return;
        windowManager.removeView(contentView);
        showing = false;
    }

    public View getContentView() {
        return contentView;
    }

    private void update() {
        if (showing) windowManager.updateViewLayout(contentView, params);
    }
}
