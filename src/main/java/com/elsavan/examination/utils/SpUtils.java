package com.elsavan.examination.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed SharedPreferences access. The type stored or read follows the runtime type of the value
 * or of the default (String, Integer, Boolean, Float, Long; anything else is stored as its
 * toString()). Login and user data live in {@link #FILE_NAME}; per-screen business data (current
 * exam, course, ...) lives in {@link #BUSINESS_FILE_NAME}, which the "clear cache" entry wipes.
 */
public class SpUtils {

    private static final String FILE_NAME = "share_data";
    private static final String BUSINESS_FILE_NAME = "business_share_data";

    public static void put(Context context, String key, Object object) {
        putValue(context, FILE_NAME, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return getValue(context, FILE_NAME, key, defaultObject);
    }

    public static void putBusinessData(Context context, String key, Object object) {
        putValue(context, BUSINESS_FILE_NAME, key, object);
    }

    public static Object getBusinessData(Context context, String key, Object defaultObject) {
        return getValue(context, BUSINESS_FILE_NAME, key, defaultObject);
    }

    /**
     * Removes the keys from the login/user prefs file.
     */
    public static void remove(Context context, String... keys) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void clearBusinessData(Context context) {
        context.getSharedPreferences(BUSINESS_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private static void putValue(Context context, String fileName, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    private static Object getValue(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A value is returned as it was stored; only a String default turns it into its text form.
        Object stored = sp.getAll().get(key);
        if (stored == null) {
            return defaultObject;
        }
        if (defaultObject instanceof String && !(stored instanceof String)) {
            return String.valueOf(stored);
        }
        return stored;
    }
}
