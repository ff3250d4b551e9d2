package com.iflytek.mobilex.utils;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */
public class RefUtil {

    /**
     * The value of the named field of target, declared in its class or a superclass; null when
     * there is no such field or it cannot be read.
     */
    public static Object getValue(Object target, String fieldName) {
        Class<?> clazz = target.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
