/*
 * Supplies latitude and longitude to the Calrizo SDK from the host SDK's current location, looked
 * up through the host SDK's context on every call. Each getter falls back to 0 when there is no
 * context or no location, and neither getter reads the stored delegate.
 */
package cn.jiguang.jgssp.adapter.calrizo;

import android.location.Location;

import cn.jiguang.jgssp.ADJgSdk;

import com.calrizo.config.CalrizoLocationProvider;

class LocationProviderAdapter implements CalrizoLocationProvider {
    final CalrizoAdDelegate delegate;

    public LocationProviderAdapter(CalrizoAdDelegate adDelegate) {
        this.delegate = adDelegate;
    }

    //纬度
    @Override
    public double getLatitude() {
        // The context is checked first because the location lookup needs it.
        if (ADJgSdk.getInstance().getContext() != null) {
            Location location = ADJgSdk.getInstance().getLocation(ADJgSdk.getInstance().getContext());
            if (location != null) {
                return location.getLatitude();
            }
        }
        // 0 is returned both when no context is set and when the location lookup yields null.
        return 0;
    }

    //经度
    @Override
    public double getLongitude() {
        if (ADJgSdk.getInstance().getContext() != null) {
            Location location = ADJgSdk.getInstance().getLocation(ADJgSdk.getInstance().getContext());
            if (location != null) {
                return location.getLongitude();
            }
        }
        return 0;
    }
}
