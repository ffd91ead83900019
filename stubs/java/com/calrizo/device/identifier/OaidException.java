// Stand-in for the calrizo device-identifier lib's failure type (unchecked).
package com.calrizo.device.identifier;

public class OaidException extends RuntimeException {
    public OaidException(String message) {
        super(message);
    }
}
