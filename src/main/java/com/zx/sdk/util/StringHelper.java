package com.zx.sdk.util;

public class StringHelper {
    public static boolean isEmpty(String s) {
        // Whitespace-only strings are not empty here.
        return s == null || s.isEmpty();
    }
}
