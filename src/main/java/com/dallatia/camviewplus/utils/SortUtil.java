package com.dallatia.camviewplus.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Sorting of maps.
 */
public class SortUtil {

    /**
     * A copy of the map ordered by its keys, smallest first.
     */
    public static <K extends Comparable<? super K>, V> Map<K, V> sortMapByKey(Map<K, V> map) {
        return new TreeMap<>(map);
    }
}
