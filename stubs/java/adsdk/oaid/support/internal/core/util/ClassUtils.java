// Stand-in for the OAID support lib's class helper.
package adsdk.oaid.support.internal.core.util;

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
