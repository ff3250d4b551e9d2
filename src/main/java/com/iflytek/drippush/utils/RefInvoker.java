package com.iflytek.drippush.utils;

import java.lang.reflect.Method;

/**
 * Reflection calls.
 */
public class RefInvoker {

    /**
     * Calls the static method of the named class; null when the class or method is missing or
     * the call fails.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class[] paramTypes, Object[] values) {
        try {
            Class<?> clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(null, values);
        } catch (Exception e) {
            return null;
        }
    }
}
