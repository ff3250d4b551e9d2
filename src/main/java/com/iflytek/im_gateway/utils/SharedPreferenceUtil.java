package com.iflytek.im_gateway.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key/value store of the IM library in the prefs file "im_gateway_sp". Objects are stored as their
 * Gson JSON and read back into the class asked for.
 */
public class SharedPreferenceUtil {

    private static final String SP_NAME = "im_gateway_sp";

    private static volatile SharedPreferenceUtil instance;

    private final SharedPreferences sp;

    private final Gson gson = new Gson();

    private SharedPreferenceUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferenceUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferenceUtil(context);
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Stores the object as JSON; a null object removes the key.
     */
    public void put(String key, Object object) {
        if (object == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, gson.toJson(object)).apply();
        }
    }

    /**
     * Returns null when nothing is stored under the key or the stored text is not JSON of that
     * class.
     */
    public <T> T get(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
