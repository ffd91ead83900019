package com.zx.sdk.model;

/**
 * Reply envelope of the ad backend; code 2000 means success.
 */
public class Result<T> {
    /**
     * Check code before data: data is null unless the reply sets it.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
