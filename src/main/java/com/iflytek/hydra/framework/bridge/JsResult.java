package com.iflytek.hydra.framework.bridge;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A reply to the page. code 10000 is success. status 1 keeps the page-side callback alive for
 * further replies (progress, listeners); status 0 is the last reply for the call.
 */
public class JsResult {

    public static final int CODE_SUCCESS = 10000;

    public int code;
    public String result;
    public int status;

    public JsResult(int code, String result) {
        this(code, result, 0);
    }

    public JsResult(int code, String result, int status) {
        this.code = code;
        this.result = result;
        this.status = status;
    }

    public static JsResult success() {
        return new JsResult(CODE_SUCCESS, "{}");
    }

    /**
     * Accepted and still running; more replies follow.
     */
    public static JsResult running() {
        return new JsResult(CODE_SUCCESS, "{}", 1);
    }

    /**
     * {"code":..,"status":..,"data":..}. A result that is JSON text is sent as JSON, anything else
     * as a string.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("status", status);
            json.put("data", parseData(result));
        } catch (JSONException ignored) {
        }
        return json;
    }

    static Object parseData(String text) {
        if (text == null) {
            return JSONObject.NULL;
        }
        String trimmed = text.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                return new JSONTokener(trimmed).nextValue();
            } catch (JSONException ignored) {
            }
        }
        return text;
    }
}
