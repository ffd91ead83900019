package com.zx.sdk.model;

public class ZxError {
    private final String errorCode;
    private final String errorMsg;

    public ZxError(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        // Code and message joined by a space, e.g. "-1 ks 无广告".
        return errorCode + " " + errorMsg;
    }
}
