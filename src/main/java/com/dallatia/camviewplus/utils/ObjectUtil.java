package com.dallatia.camviewplus.utils;

/**
 * Null checks that read as words at the call site.
 */
public class ObjectUtil {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
