// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: its entry point.
package cn.jiguang.jgssp;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterParams;
import cn.jiguang.jgssp.ad.data.ADSuyiPlatformPosId;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgAdListener;
import cn.jiguang.jgssp.adapter.oaid.OAIDManager;
import cn.jiguang.jgssp.config.ADJgInitConfig;
import cn.jiguang.jgssp.config.CustomDeviceInfoController;

public class ADJgSdk {
    /**
     * The JG backend's position config: position id -> {platform, the platform's position id}. Positions not named
     * here are filled by the stand-in itself; a test or host names the others.
     */
    public static final Map<String, String[]> POSITIONS = new HashMap<>();
    private static final ADJgSdk INSTANCE = new ADJgSdk();
    private Context context;
    private ADJgInitConfig config;

    public static ADJgSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADJgInitConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        OAIDManager.getInstance().init(this.context, config.isCanUseOaid(), config.isDebug());
    }

    public Context getContext() {
        return context;
    }

    /** The app's own location (its device-info controller), else the device's last known one if the app allows it. */
    public Location getLocation(Context context) {
        CustomDeviceInfoController controller = config == null ? null : config.getCustomDeviceInfoController();
        Location location = controller == null ? null : controller.getLocation();
        if (location != null || config == null || !config.isCanUseLocation()) return location;
        try {
            return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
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

    /** Hands the request for posId to the loader of the platform serving it; false when no platform serves it. */
    @SuppressWarnings("unchecked")
    public <A, L extends ADJgAdListener> boolean loadWithAdapter(A ad, String adType, String posId, L listener) {
        String[] position = POSITIONS.get(posId);
        if (position == null) return false;
        Object loader = newAdapterLoader(position[0], adType);
        if (loader == null) listener.onAdFailed(new ADJgError(-1, "没有广告"));
        else ((ADSuyiAdapterLoader<A, L>) loader).loadAd(ad, new ADSuyiAdapterParams(position[0], posId, new ADSuyiPlatformPosId(position[1])), listener);
        return true;
    }
}
