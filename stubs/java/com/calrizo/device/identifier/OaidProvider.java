package com.calrizo.device.identifier;

/** Stand-in for the calrizo device-identifier lib's OAID provider type. */
public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
