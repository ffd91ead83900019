package com.calrizo.config;

/** Stand-in for the calrizo SDK's location provider type (the SDK asks it for the device position). */
public interface CalrizoLocationProvider {
    double getLatitude();

    double getLongitude();
}
