package com.dallatia.camviewplus.utils.deepcopy;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Deep copy of setting data, kept as the unchanged original so that later edits can be compared
 * with it. Strings, boxed numbers, booleans, characters and enums are shared (they never change);
 * arrays, collections, maps and every other object are copied field by field, the fields of the
 * superclasses included. An object reached twice is copied once. Beans need a no-argument
 * constructor (it may be private).
 */
public class DeepCopy {

    private DeepCopy() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T copy(T src) {
        return (T) copy(src, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object src, IdentityHashMap<Object, Object> copies) {
        if (src == null || isImmutable(src.getClass())) {
            return src;
        }
        Object done = copies.get(src);
        if (done != null) {
            return done;
        }
        Class<?> type = src.getClass();
        try {
            if (type.isArray()) {
                int length = Array.getLength(src);
                Object array = Array.newInstance(type.getComponentType(), length);
                copies.put(src, array);
                for (int i = 0; i < length; i++) {
                    Array.set(array, i, copy(Array.get(src, i), copies));
                }
                return array;
            }
            if (src instanceof Collection) {
                Collection<Object> collection = (Collection<Object>) newInstance(type);
                if (collection == null) {
                    collection = src instanceof Set ? new LinkedHashSet<>() : new ArrayList<>();
                }
                copies.put(src, collection);
                for (Object item : (Collection<Object>) src) {
                    collection.add(copy(item, copies));
                }
                return collection;
            }
            if (src instanceof Map) {
                Map<Object, Object> map = (Map<Object, Object>) newInstance(type);
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                copies.put(src, map);
                for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) src).entrySet()) {
                    map.put(copy(entry.getKey(), copies), copy(entry.getValue(), copies));
                }
                return map;
            }
            Object object = newInstance(type);
            if (object == null) {
                throw new IllegalArgumentException("DeepCopy: no no-argument constructor in " + type.getName());
            }
            copies.put(src, object);
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(object, copy(field.get(src), copies));
                }
            }
            return object;
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("DeepCopy: can't copy " + type.getName(), e);
        }
    }

    private static boolean isImmutable(Class<?> type) {
        return type == String.class || type == Boolean.class || type == Character.class
                || Number.class.isAssignableFrom(type)
                && (type.getName().startsWith("java.lang.") || type.getName().startsWith("java.math."))
                || type.isEnum() || type == Class.class;
    }

    /**
     * A new object through the no-argument constructor, or null when the class has none (such as
     * the lists of Arrays.asList and Collections).
     */
    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
