/*
 * Maps numeric error codes to message templates and builds the JSON error replies sent to the
 * page. getMessage looks a code up first among string resources added with add(int, int), then
 * among the built-in and added texts, and otherwise falls back to "error <code>"; it then fills
 * "%s" with the given arguments. toJson wraps the code and text in an object with status 0. Both
 * tables are static, so a code added by one plugin applies to every engine in the process.
 */
package com.iflytek.hydra.framework.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error code to message table. Plugins add their own codes with a string resource
 * ({@link #add(int, int)}) or a text; "%s" in a message takes the argument given to sendError.
 */
public class ErrorMessage {

    public static final int PLUGIN_NOT_FOUND = 10001;
    public static final int METHOD_NOT_FOUND = 10002;
    public static final int UNKNOWN = 99999;

    /**
     * For the same code a resource id wins over a text, but only when getMessage is given a
     * non-null Context.
     */
    private static final Map<Integer, Integer> RES_MESSAGES = new HashMap<>();
    private static final Map<Integer, String> TEXT_MESSAGES = new HashMap<>();

    static {
        TEXT_MESSAGES.put(PLUGIN_NOT_FOUND, "插件不存在: %s");
        TEXT_MESSAGES.put(METHOD_NOT_FOUND, "插件方法不存在: %s");
        TEXT_MESSAGES.put(10007, "用户取消操作");
        TEXT_MESSAGES.put(20003, "参数不合法: %s");
        TEXT_MESSAGES.put(20004, "缺少参数: %s");
        TEXT_MESSAGES.put(20005, "数据解析失败");
        TEXT_MESSAGES.put(30001, "读写错误");
        TEXT_MESSAGES.put(30004, "无法打开文件: %s");
        TEXT_MESSAGES.put(30005, "无法创建目录: %s");
        TEXT_MESSAGES.put(30006, "目录不存在: %s");
        TEXT_MESSAGES.put(40001, "网络请求超时");
        TEXT_MESSAGES.put(50003, "文件不存在: %s");
        TEXT_MESSAGES.put(50006, "未查询到地址");
        TEXT_MESSAGES.put(60001, "没有录音权限");
        TEXT_MESSAGES.put(60002, "没有定位权限");
        TEXT_MESSAGES.put(60003, "没有相机权限");
        TEXT_MESSAGES.put(60004, "没有存储权限");
        TEXT_MESSAGES.put(70002, "网络不可用");
        TEXT_MESSAGES.put(70034, "文件超过大小限制: %s");
        // UNKNOWN's template is only "%s", so its message is the argument text itself.
        TEXT_MESSAGES.put(UNKNOWN, "%s");
    }

    public static void add(int code, int resId) {
        RES_MESSAGES.put(code, resId);
    }

    public static void add(int code, String message) {
        TEXT_MESSAGES.put(code, message);
    }

    /**
     * The message for code with args filled in. Unknown codes give "error <code>".
     */
    public static String getMessage(Context context, int code, Object... args) {
        String template = null;
        Integer resId = RES_MESSAGES.get(code);
        if (resId != null && context != null) {
            template = context.getString(resId);
        }
        if (template == null) {
            template = TEXT_MESSAGES.get(code);
        }
        if (template == null) {
            template = "error " + code;
        }
        // With no arguments the placeholder is dropped along with its ": " prefix, so 20004 alone
        // yields its text without the trailing ": %s".
        if (args == null || args.length == 0) {
            return template.replace(": %s", "").replace("%s", "");
        }
        try {
            // Mismatched specifiers throw IllegalFormatException and the raw template is returned
            // unfilled. Extra arguments, or a template without "%s", are ignored by String.format.
            return String.format(template, args);
        } catch (IllegalFormatException e) {
            return template;
        }
    }

    /**
     * {"code":..,"status":0,"message":..}
     */
    public static JSONObject toJson(int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("status", 0);
            json.put("message", message);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
