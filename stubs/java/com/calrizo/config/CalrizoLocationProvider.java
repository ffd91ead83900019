// Stand-in for the calrizo SDK's location provider type (the SDK asks it for the device position).
package com.calrizo.config;

public interface CalrizoLocationProvider {
    double getLatitude();

    double getLongitude();
}
