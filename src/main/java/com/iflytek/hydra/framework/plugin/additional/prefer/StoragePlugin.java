/*
 * Exposes the app's default SharedPreferences to page scripts. add writes every top-level
 * parameter through putPreferObject, get and remove take a comma-separated key list, and getAll
 * and removeAll act on the whole store. Each call opens the preferences from mContext afresh.
 * Every write path commits synchronously with commit() before it replies, so a script is told of
 * success only after the change has been persisted. Reads answer with a JSON object string and
 * result code 10000.
 */
package com.iflytek.hydra.framework.plugin.additional.prefer;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;
import com.iflytek.logger.UnicLog;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 持久化缓存插件<br>
 * 提供 可存取字符、数字、对象、数组(数据内容必须为String)以及获取存取内容等功能
 *
 */
public class StoragePlugin extends HydraPlugin {

    /**
     * Separator for the key parameter of get and remove; "a,,b" splits into "a", "" and "b", and
     * the callers skip the empty segment.
     */
    private static final String SEPERATOR = ",";

    public static final String PLUGIN_NAME = "StoragePlugin";


    private static final String PARAM_KEY = "key";

    /**
     * 于指定容器创建插件
     *
     * @param engine 容器
     */
    public StoragePlugin(HydraEngine engine) {
        super(engine);
    }

    /**
     * 获取本地持久数据的全部信息，如果没有数据返回为空对象
     * @param message message
     */
    public void getAll(JsMessage message) throws JSONException {
        SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(mContext);
        Map<String, ?> map = share.getAll();
        JSONObject result = new JSONObject();
        // Values keep their stored type (int, long, float, boolean or String) as JSON values; an
        // empty store yields "{}".
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            result.put(entry.getKey(), entry.getValue());
        }
        sendResult(message, 10000, result.toString());
    }

    /**
     * 删除全部本地持久数据
     * @param message message
     */
    public void removeAll(JsMessage message) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.clear();
        // commit() blocks until the cleared state is written and reports whether it succeeded,
        // which selects the reply below.
        boolean commit = editor.commit();
        if (commit) {
            sendResult(message, JsResult.success());
        } else {
            sendResult(message, 99999, "清空数据失败");
        }
    }

    /**
     * 通过key值删除数据
     * @param message message
     */
    public void remove(JsMessage message) throws JSONException {
        JSONObject rawArgs = message.parameters;
        // isNull is true both for an absent key and for an explicit JSON null, so both are
        // rejected before getString could throw.
        if (rawArgs.isNull(PARAM_KEY)) {
            sendError(message, 20004, PARAM_KEY);
            return;
        }
        String key = rawArgs.getString(PARAM_KEY);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = sp.edit();
        // All removals go into one editor, so the whole list is committed together; on failure the
        // error text repeats the raw list.
        for (String k : key.split(SEPERATOR)) {
            if (!TextUtils.isEmpty(k)) {
                editor.remove(k);
            }
        }
        boolean commit = editor.commit();
        if (commit) {
            sendResult(message, JsResult.success());
        } else {
            sendResult(message, 99999, "清除" + key + "失败");
        }
    }

    /**
     * 通过key值获取本地数据,多个使用，分割
     * @param message message
     */
    public void get(JsMessage message) throws JSONException {
        JSONObject rawArgs = message.parameters;
        if (rawArgs.isNull(PARAM_KEY)) {
            sendError(message, 20004, PARAM_KEY);
            return;
        }
        String key = rawArgs.getString(PARAM_KEY);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        // One snapshot of all entries serves every requested key.
        Map<String, ?> map = sp.getAll();

        JSONObject result = new JSONObject();
        for (String k : key.split(SEPERATOR)) {
            if (!TextUtils.isEmpty(k)) {
                // A key with no stored value gives null, and org.json's put removes the mapping
                // for a null value, so absent keys are left out: "a,b" with only a stored gives an
                // object holding just a.
                result.put(k, map.get(k));
            }
        }
        sendResult(message, 10000, result.toString());
    }

    /**
     * Chooses the typed editor setter from the runtime class of a JSON value; numbers match
     * through the boxed-class comparisons. Values of other classes, such as a nested JSONObject or
     * JSONArray, match no branch and are not written.
     */
    private void putPreferObject(SharedPreferences.Editor editor, String key, Object value) {

        Class<?> valueClass = value.getClass();
        if (valueClass.isAssignableFrom(int.class) || valueClass.equals(Integer.class)) {
            editor.putInt(key, (Integer) value);
        } else if (valueClass.isAssignableFrom(String.class)) {
            editor.putString(key, (String) value);
        } else if (valueClass.isAssignableFrom(long.class) || valueClass.equals(Long.class)) {
            editor.putLong(key, (Long) value);
        } else if (valueClass.isAssignableFrom(boolean.class) || valueClass.equals(Boolean.class)) {
            editor.putBoolean(key, (Boolean) value);
        } else if (valueClass.isAssignableFrom(float.class) || valueClass.equals(Float.class)) {
            editor.putFloat(key, (Float) value);
        } else if (valueClass.isAssignableFrom(double.class) || valueClass.equals(Double.class)) {
            // A Double is narrowed through its decimal string, so 0.1 is stored as 0.1f and later
            // reads back as a float.
            UnicLog.w(PLUGIN_NAME, "Double is too long so we loss accuracy.");
            editor.putFloat(key, Float.parseFloat(value.toString()));
        }
    }

    /**
     * 添加键值对数据到本地
     *
     * @param message message
     * @throws JSONException exception
     */
    public void add(JsMessage message) throws JSONException {

        JSONObject rawArgs = message.parameters;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        // Every top-level parameter becomes one preference entry, written through a single editor
        // and committed once below.
        Iterator<String> iterator = rawArgs.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key != null) {
                putPreferObject(editor, key, rawArgs.get(key));
            }
        }

        boolean commit = editor.commit();
        if (commit) {
            sendResult(message, JsResult.success());
        } else {
            sendError(message, ErrorMessage.UNKNOWN, "持久化失败");
        }
    }

}
