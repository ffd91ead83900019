// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: its entry point.
package cn.jiguang.jgssp;

import android.content.Context;

import cn.jiguang.jgssp.config.ADJgInitConfig;

public class ADJgSdk {
    private static final ADJgSdk INSTANCE = new ADJgSdk();
    private Context context;

    public static ADJgSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADJgInitConfig config) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /**
     * A new adapter loader of a platform, found by its class name
     * cn.jiguang.jgssp.adapter.<platform>.loader.<adType>AdLoader; null when the platform has none.
     */
    public Object newAdapterLoader(String platform, String adType) {
        try {
            return Class.forName("cn.jiguang.jgssp.adapter." + platform + ".loader." + adType + "AdLoader").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
