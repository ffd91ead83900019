/*
 * Declares parameterless callbacks for splash setup, an agreement prompt and its refusal, and
 * splash ad events.
 */
package com.rennenor.framework.splash;

public interface SplashListener {
    void init();

    void showAgreement();

    void onAgreementDisagreed();

    void onShowSplashAdv();

    void onSplashAdvShown();

    void onSplashAdvClosed();

    void onSplashAdvError();
}
