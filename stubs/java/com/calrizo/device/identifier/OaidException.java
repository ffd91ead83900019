package com.calrizo.device.identifier;

/** Stand-in for the calrizo device-identifier lib's failure type (unchecked). */
public class OaidException extends RuntimeException {
    public OaidException(String message) {
        super(message);
    }
}
