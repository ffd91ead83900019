package com.zx.sdk.model;

import com.zx.sdk.util.JsonHelper;
import com.zx.sdk.util.SPHelper;

/**
 * The last bidding winner of a display, kept in SP under its key.
 */
public class Winner {
    private final String dsp;
    private final int cpm;

    /**
     * Constructing also saves: each new Winner overwrites the one stored under key.
     */
    public Winner(String key, String dsp, int cpm) {
        this.dsp = dsp;
        this.cpm = cpm;
        SPHelper.put(key, JsonHelper.toJson(this));
    }

    /**
     * Null when nothing is saved, or when SP can't be read yet (before ZxSDK.init).
     */
    public static Winner load(String key) {
        try {
            // Any failure, of SP or of parsing, ends in null, so callers must check.
            return JsonHelper.from((String) SPHelper.get(key, ""), Winner.class);
        } catch (Throwable throwable) {
            return null;
        }
    }

    public String getDsp() {
        return dsp;
    }

    /**
     * cpm is handed out as a string, e.g. 150 gives "150".
     */
    public String getCpm() {
        return String.valueOf(cpm);
    }
}
