package adsdk.oaid.support.internal.core.util;

/** Stand-in for the OAID support lib's class helper. */
public class ClassUtils {
    public static boolean isClassExist(String name) {
        try {
            Class.forName(name, false, ClassUtils.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
