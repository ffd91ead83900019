/*
 * Small array utilities: joining two arrays of one element type, and a test for a null or empty
 * array.
 */
package com.zx.sdk.util;

import java.lang.reflect.Array;

public class ArrayHelper {
    /**
     * If one array is null, the other is returned as is, not copied. The result's component type
     * comes from the first array, so the elements of other must fit it; for example, a String[2]
     * merged with a String[3] yields a String[5].
     */
    public static <T> T[] merge(T[] array, T[] other) {
        if(array == null && other == null) return null;
        if(array == null) return other;
        if(other == null) return array;

        final int alen = array.length;
        final int olen = other.length;

        @SuppressWarnings("unchecked")
        T[] result = (T[]) Array.newInstance(array.getClass().getComponentType(), alen + olen);
        System.arraycopy(array, 0, result, 0, alen);
        System.arraycopy(other, 0, result, alen, olen);

        return result;
    }

    public static <T> boolean isEmpty(T[] objects) {
        return objects == null || objects.length == 0;
    }
}
