// Stand-in for the Geetest GT4 captcha options; the stand-in client reads none of them.
package com.geetest.captcha;

public class GTCaptcha4Config {
    public static class Builder {
        public Builder setDebug(boolean debug) { return this; }

        public Builder setLanguage(String language) { return this; }

        public Builder setTimeOut(int timeOut) { return this; }

        public Builder setCanceledOnTouchOutside(boolean canceled) { return this; }

        public GTCaptcha4Config build() { return new GTCaptcha4Config(); }
    }
}
