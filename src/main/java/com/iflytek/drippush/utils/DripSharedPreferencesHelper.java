/*
 * Wraps the single private preferences file drip_push with put and get methods whose typed call is
 * chosen from the runtime type of the value or of the default. Each write method commits
 * synchronously through one Editor that is created in the constructor and reused for every write.
 * A null context leaves both fields null. This file is the store that DeviceIdUtil and
 * DripPushServiceUtils read their keys from.
 */
package com.iflytek.drippush.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.privoto.util.log.DripLog;

import java.util.Map;

/**
 * 保存数据帮助类
 *
 */

public class DripSharedPreferencesHelper {
    private static final String FILE_NAME = "drip_push";
    private static final String TAG = "DripSharedPreferencesHelper";
    private SharedPreferences sharedPreferences;
    /**
     * One Editor serves every put, remove and clear on this instance.
     */
    private SharedPreferences.Editor editor;


    /**
     * 构造函数.
     *
     * @param context 环境上下文.
     */
    public DripSharedPreferencesHelper(Context context) {
        if (context == null) {
            DripLog.d(TAG, "DripSharedPreferencesHelper context is null");
            return;
        }
        sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }


    /**
     * 保存键值对
     *
     * @param key   键.
     * @param value 值.
     */
    public void put(String key, Object value) {

        // Type checks run in the order String, Integer, Boolean, Float, Long. Any other type is
        // stored as its toString, so a Double 1.5 is saved as the string "1.5" and must be read
        // back with a String default.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // commit blocks the calling thread until the write is persisted, and its boolean result is
        // dropped.
        editor.commit();
    }


    /**
     * 获取配置值
     *
     * @param key    键.
     * @param defalt 默认值.
     */
    public Object getSharedPreference(String key, Object defalt) {
        // The getter is chosen by the default's type, so the default must match the stored type.
        // For example, reading a key stored as an int with a String default throws
        // ClassCastException.
        if (defalt instanceof String) {
            return sharedPreferences.getString(key, (String) defalt);
        } else if (defalt instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defalt);
        } else if (defalt instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defalt);
        } else if (defalt instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defalt);
        } else if (defalt instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defalt);
        } else {
            // A null default or one of an unlisted type reads a String with null as fallback, so a
            // missing key returns null rather than the given default.
            return sharedPreferences.getString(key, null);
        }
    }


    /**
     * 删除键值对.
     *
     * @param key 键.
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }


    /**
     * 清除数据.
     */
    public void clear() {
        // This removes every key in drip_push, including the device id and the foreground-service
        // flag that other helpers store here.
        editor.clear();
        editor.commit();
    }


    /**
     * 包含某个key.
     *
     * @param key 键.
     */
    public Boolean contain(String key) {
        return sharedPreferences.contains(key);
    }


    /**
     * 获取所有键值对.
     * @return Map.
     */
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }
}
