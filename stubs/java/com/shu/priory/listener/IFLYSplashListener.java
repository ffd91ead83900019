// Stand-in for the iFLYTEK ad SDK (com.shu.priory): splash callbacks.
package com.shu.priory.listener;

import com.shu.priory.config.AdError;
import com.shu.priory.conn.SplashDataRef;

public interface IFLYSplashListener {
    void onAdExposure();

    void onAdFailed(AdError error);

    void onAdSkip();

    void onAdTimeOver();

    void onAdClick();

    void onAdLoaded(SplashDataRef splashDataRef);

    void onDownloading();

    void onConfirm();

    void onCancel();
}
