// Stand-in for the MSA device-identifier SDK: gives the ids ("oaid", "vaid", "aaid") the device holds; this host holds none until set.
package com.bun.miitmdid.core;

import java.util.HashMap;
import java.util.Map;

public class MdidSdkHelper {
    private static final Map<String, String> ids = new HashMap<>();

    public static synchronized void setId(String name, String value) {
        ids.put(name, value);
    }

    public static synchronized String getId(String name) {
        return ids.get(name);
    }
}
