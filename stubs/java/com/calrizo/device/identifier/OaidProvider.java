// Stand-in for the calrizo device-identifier lib's OAID provider type.
package com.calrizo.device.identifier;

public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
