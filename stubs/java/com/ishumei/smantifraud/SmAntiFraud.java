// Stand-in for the Shumei anti-fraud SDK (device fingerprint service): only the member the app calls.
package com.ishumei.smantifraud;

import java.util.UUID;

public final class SmAntiFraud {
    private static final String DEVICE_ID = "SM" + UUID.randomUUID().toString().replace("-", "");

    private SmAntiFraud() {
    }

    /** The device id, the same on every call of this run. */
    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
