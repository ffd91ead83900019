package com.calrizo.device.identifier;

/** Stand-in for the calrizo device-identifier lib's OAID result callback. */
public interface OaidCallback {
    void onOaidResult(String oaid);

    void onOaidError(Exception e);
}
