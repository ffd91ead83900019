// Stand-in for the Geetest GT4 captcha SDK (a sign-in-type service, not rebuilt): shows nothing and reports a passed
// captcha for the given captcha id, as the JSON the backend checks.
package com.geetest.captcha;

import android.content.Context;

import java.util.UUID;

public class GTCaptcha4Client {
    private String captchaId;
    private OnSuccessListener onSuccess;

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        onSuccess = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        return this;
    }

    /** Reports the result the way GT4 does: status and a JSON of the fields the backend checks. */
    public GTCaptcha4Client verifyWithCaptcha() {
        if (onSuccess == null) return this;
        String lot = UUID.randomUUID().toString().replace("-", "");
        onSuccess.onSuccess(true, "{\"captcha_id\":\"" + captchaId + "\",\"lot_number\":\"" + lot
                + "\",\"pass_token\":\"" + UUID.randomUUID().toString().replace("-", "")
                + "\",\"gen_time\":\"" + System.currentTimeMillis() / 1000 + "\",\"captcha_output\":\"" + lot + "\"}");
        return this;
    }

    public void destroy() {
        onSuccess = null;
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }
}
