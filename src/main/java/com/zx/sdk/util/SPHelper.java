package com.zx.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.sdk.ZxSDK;

public class SPHelper {
    public static SharedPreferences getSp() {
        // Opened from ZxSDK's context on each call, as the app-private file "zx_sdk".
        return ZxSDK.getContext().getSharedPreferences("zx_sdk", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object def) {
        // A stored value is returned in the type it was put with; def is used only when key is
        // absent.
        Object value = getSp().getAll().get(key);
        return value != null ? value : def;
    }

    /**
     * Stores ints, longs and booleans as such, anything else as its string.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Floats and other types become strings, so get returns them as String, e.g. 1.5f
            // comes back "1.5".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background; a get right after still sees the new value.
        editor.apply();
    }
}
