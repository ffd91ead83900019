// Stand-in for the OAID support lib's store of the ids (SharedPreferences; empty until a task has a context).
package adsdk.oaid.support.internal.core;

import android.content.Context;

public class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();
    private Context context;

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getString(String name, String key) {
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    }

    void putString(String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
