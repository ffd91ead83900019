// Stand-in for the carrier one-click login SDK (GeeTest OneLogin; a sign-in service, not rebuilt). Its auth page offers
// the SIM's number, taken from the setting "onelogin.phone" (none: the app falls back to its own login). The token
// carries that number for the stand-in server, which reads it back as the carrier's server would.
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.List;
import java.util.UUID;

public final class OneLoginAuth {
    public interface Listener {
        void onToken(String processId, String token, String authCode);

        void onFallback();
    }

    private static Dialog page;

    private OneLoginAuth() {
    }

    public static void requestToken(Activity activity, String terms, List<View> customViews, Listener listener) {
        String phone = System.getProperty("onelogin.phone", "");
        if (phone.length() < 11) {
            listener.onFallback();
            return;
        }
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(activity);
        number.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        box.addView(number);
        Button login = new Button(activity);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> listener.onToken(UUID.randomUUID().toString(),
                Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP), UUID.randomUUID().toString()));
        box.addView(login);
        for (View view : customViews) box.addView(view);
        TextView termsView = new TextView(activity);
        termsView.setText(terms);
        box.addView(termsView);
        dismissAuthPage();
        page = new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        page.setContentView(box);
        page.show();
    }

    public static void dismissAuthPage() {
        if (page != null) page.dismiss();
        page = null;
    }
}
