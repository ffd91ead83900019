// Stand-in for the calrizo device-identifier lib's OAID result callback.
package com.calrizo.device.identifier;

public interface OaidCallback {
    void onOaidResult(String oaid);

    void onOaidError(Exception e);
}
