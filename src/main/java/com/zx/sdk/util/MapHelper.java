package com.zx.sdk.util;

import java.util.Map;

public class MapHelper {
    /**
     * False for a null map instead of throwing.
     */
    public static boolean contains(Map<?, ?> map, Object key) {
        // A key mapped to null still counts as contained.
        return map != null && map.containsKey(key);
    }
}
