package com.dallatia.camviewplus.utils;

import java.util.List;

public class CollectionUtil {

    /**
     * True when get(index) would fail: a null list, a negative index, or one at or past the size.
     */
    public static boolean indexOutOfBound(List<?> list, int index) {
        return list == null || index < 0 || index >= list.size();
    }
}
