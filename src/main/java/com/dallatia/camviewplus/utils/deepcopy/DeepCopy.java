/*
 * The private overload walks the object graph recursively with an identity map from each source
 * object already visited to its copy. Each copy goes into that map before its contents are filled,
 * so a cycle or a shared reference ends as the same single copy. Reflection reads every non-static
 * field up the class chain. Any reflection failure becomes an IllegalArgumentException naming the
 * class.
 */
package com.dallatia.camviewplus.utils.deepcopy;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Deep copies of settings beans, kept to tell edited values from the ones last loaded or saved.
 * Strings, boxed primitives and enums are shared (they cannot change); arrays, collections, maps
 * and beans are copied field by field, all the way down. Beans and collections need a no-argument
 * constructor, which Gson beans have. An object met twice is copied once.
 */
public class DeepCopy {

    public static <T> T copy(T source) {
        return copy(source, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T source, IdentityHashMap<Object, Object> copies) {
        // Null and shared types return at once and are never put in the map.
        if (source == null || isImmutable(source.getClass())) {
            return source;
        }
        // The map compares by ==, so two equal but distinct objects each get their own copy.
        Object done = copies.get(source);
        if (done != null) {
            return (T) done;
        }
        Class<?> type = source.getClass();
        try {
            if (type.isArray()) {
                int length = Array.getLength(source);
                Object array = Array.newInstance(type.getComponentType(), length);
                // The array is registered before its elements are copied, so an array that holds
                // itself points to the new array. Primitive elements come out of Array.get boxed,
                // pass through as immutable, and Array.set unboxes them.
                copies.put(source, array);
                for (int i = 0; i < length; i++) {
                    Array.set(array, i, copy(Array.get(source, i), copies));
                }
                return (T) array;
            }
            // The copy has the source's runtime class, so an ArrayList yields an empty ArrayList
            // that is then filled. A class without a no-argument constructor throws here.
            Object target = newInstance(type);
            copies.put(source, target);
            if (source instanceof Collection) {
                for (Object item : (Collection<Object>) source) {
                    ((Collection<Object>) target).add(copy(item, copies));
                }
            } else if (source instanceof Map) {
                for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) source).entrySet()) {
                    ((Map<Object, Object>) target).put(copy(entry.getKey(), copies), copy(entry.getValue(), copies));
                }
            } else {
                // Superclass fields are copied too; the walk stops before Object.
                for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers())) {
                            continue;
                        }
                        field.setAccessible(true);
                        field.set(target, copy(field.get(source), copies));
                    }
                }
            }
            return (T) target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot copy " + type.getName(), e);
        }
    }

    private static boolean isImmutable(Class<?> type) {
        // Only these boxed types and String are shared. Any other value class is copied field by
        // field. An enum constant with a body is an anonymous subclass, which the superclass check
        // catches.
        return type == String.class || type == Integer.class || type == Long.class || type == Boolean.class
                || type == Double.class || type == Float.class || type == Short.class || type == Byte.class
                || type == Character.class || type.isEnum() || type.getSuperclass() != null && type.getSuperclass().isEnum();
    }

    private static Object newInstance(Class<?> type) throws ReflectiveOperationException {
        // getDeclaredConstructor also finds a private no-argument constructor, and setAccessible
        // lets it be called.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
