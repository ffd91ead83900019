/*
 * Loads the native library "ants" once, when the class is first initialized, and declares static
 * native methods that take and return strings or byte arrays; all their work is done in native
 * code.
 */
package com.rennenor.util.http;

/**
 * @Description: Native层签名
 */
public abstract  class Cx {

    static {
        System.loadLibrary("ants");
    }

    private static native byte[] jnidecrypt(String s);

    private static native String jniencrypt(byte[] b);

    public static native String pwdMD5(String pwd);

    public static native String sign(String s);
}
