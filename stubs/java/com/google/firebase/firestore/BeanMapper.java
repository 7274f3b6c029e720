// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves.
// Only the members the app calls, written from its callers. Documents live in memory, in this
// process only: writes are stored, queries are ordered as asked, and snapshot listeners are
// called on the main thread with the whole result, at once and after every write.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an object into document values and back, by its bean properties: getX()/isX() and setX()
 * name property "x" (first letter in lower case), public fields keep their names.
 */
final class BeanMapper {
    private BeanMapper() {
    }

    static Object serialize(Object value) {
        // A Character passes through unchanged in this stub, unlike Firestore, which rejects
        // characters with an IllegalArgumentException and asks for strings instead.
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Character) {
            return value;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Any key is turned into text with String.valueOf in this stub, unlike Firestore,
                // which throws an IllegalArgumentException for a map whose keys are not strings.
                map.put(String.valueOf(e.getKey()), serialize(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(serialize(item));
            }
            return list;
        }
        // An array reaches this bean path in this stub and, having no getters or public fields of
        // its own, becomes an empty map; Firestore instead throws and asks for a List.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Method m : value.getClass().getMethods()) {
            String name = m.getName();
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                    || m.getDeclaringClass() == Object.class) {
                continue;
            }
            String property = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                    : name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class
                    ? name.substring(2) : null;
            if (property != null) {
                try {
                    map.put(decapitalize(property), serialize(m.invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Could not read " + name, e);
                }
            }
        }
        for (Field f : value.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                try {
                    map.put(f.getName(), serialize(f.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Could not read " + f.getName(), e);
                }
            }
        }
        return map;
    }

    static Object deserialize(Object value, Type type) {
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (value == null) {
            return raw.isPrimitive() ? defaultOf(raw) : null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
        }
        if (value instanceof String && raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) return constant;
            }
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof List && (raw.isAssignableFrom(ArrayList.class))) {
            Type item = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) {
                list.add(deserialize(o, item));
            }
            return list;
        }
        if (value instanceof Map && !raw.isAssignableFrom(LinkedHashMap.class)) {
            return toBean((Map<?, ?>) value, raw);
        }
        return value;
    }

    private static Object toBean(Map<?, ?> values, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Method m : type.getMethods()) {
                String name = m.getName();
                if (name.startsWith("set") && name.length() > 3 && m.getParameterCount() == 1
                        && !Modifier.isStatic(m.getModifiers())) {
                    String property = decapitalize(name.substring(3));
                    if (values.containsKey(property)) {
                        m.invoke(bean, deserialize(values.get(property), m.getGenericParameterTypes()[0]));
                    }
                }
            }
            for (Field f : type.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                        && values.containsKey(f.getName())) {
                    f.set(bean, deserialize(values.get(f.getName()), f.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not make a " + type.getName() + " from the document", e);
        }
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static Object defaultOf(Class<?> primitive) {
        if (primitive == boolean.class) return false;
        if (primitive == char.class) return '\0';
        if (primitive == long.class) return 0L;
        if (primitive == double.class) return 0d;
        if (primitive == float.class) return 0f;
        return 0;
    }
}
