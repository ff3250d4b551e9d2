/*
 * Static helpers for null-safe checks on lists, strings and objects, hyphen-free random UUIDs, the
 * current time in milliseconds, and filling a bean from a map by reflection. mapToBean finds each
 * key's field with getClassField and coerces the value with convertValType. It then calls the
 * matching setter. No state is shared between calls.
 */
package com.iflytek.im_lib.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class IMUtils {
    public static boolean isEmptyList(List list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    public static int getListSize(List list) {
        if (isEmptyList(list)) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Only null and the zero-length string count as empty; whitespace such as " " does not.
     */
    public static boolean isEmptyStr(String str) {
        if (str == null || str.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false if either side is null, so two nulls are not equal; otherwise defers to
     * o1.equals.
     */
    public static boolean isEquals(Object o1, Object o2) {
        if (o1 == null || o2 == null) {
            return false;
        }
        return o1.equals(o2);
    }

    /**
     * Yields the 32 hex characters of a random UUID with its four hyphens removed.
     */
    public static String getUUID() {
        String s = UUID.randomUUID().toString();
        return s.replaceAll("-", "");
    }

    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }


    public static String getString(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }


    /**
     * 将Map转换为Javabean对象
     */
    public static <T> T mapToBean(Map<String, Object> map, Class<?> beanClass) throws Exception {
        // Needs an accessible no-argument constructor; reflection, parse and setter exceptions all
        // propagate to the caller.
        Object obj = beanClass.newInstance();
        if (map != null && !map.isEmpty() && map.size() > 0) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                Object val = entry.getValue();
                // Only the key's first letter is capitalised, so key "userName" becomes
                // setUserName.
                String setMethodName = "set"
                        + key.substring(0, 1).toUpperCase()
                        + key.substring(1);
                Field field = getClassField(beanClass, key);
                // Keys with no field of that name in the class or its superclasses are skipped.
                if (field == null) {
                    continue;
                }
                Class<?> fieldTypeClass = field.getType();
                val = convertValType(val, fieldTypeClass);
                try {
                    // The setter must be public and take exactly the field's declared type;
                    // otherwise the stack trace is printed and the key is skipped.
                    Method setMethod = beanClass.getMethod(setMethodName, field.getType());
                    setMethod.invoke(obj, val);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        return (T) obj;
    }

    /**
     * Checks the class's declared fields of any visibility, then recurses upward; reaching Object
     * ends the search with null.
     */
    private static Field getClassField(Class<?> clazz, String fieldName) {
        if (Object.class.getName().equals(clazz.getName())) {
            return null;
        }
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }

        Class<?> superClass = clazz.getSuperclass();
        if (superClass != null) {// 简单的递归一下
            return getClassField(superClass, fieldName);
        }
        return null;
    }

    /**
     * Numeric targets are parsed from the value's toString, so the String "42" becomes 42 for an
     * int field and Integer 7 becomes 7L for a long field; non-numeric text throws
     * NumberFormatException. Other field types get the value unchanged.
     */
    private static Object convertValType(Object val, Class<?> fieldTypeClass) {
        Object retVal = null;
        if (Long.class.getName().equals(fieldTypeClass.getName())
                || long.class.getName().equals(fieldTypeClass.getName())) {
            retVal = Long.parseLong(val.toString());
        } else if (Integer.class.getName().equals(fieldTypeClass.getName())
                || int.class.getName().equals(fieldTypeClass.getName())) {
            retVal = Integer.parseInt(val.toString());
        } else if (Float.class.getName().equals(fieldTypeClass.getName())
                || float.class.getName().equals(fieldTypeClass.getName())) {
            retVal = Float.parseFloat(val.toString());
        } else if (Double.class.getName().equals(fieldTypeClass.getName())
                || double.class.getName().equals(fieldTypeClass.getName())) {
            retVal = Double.parseDouble(val.toString());
        } else {
            retVal = val;
        }
        return retVal;
    }


    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        } else {
            return false;
        }
    }

}
