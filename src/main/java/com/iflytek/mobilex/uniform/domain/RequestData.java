package com.iflytek.mobilex.uniform.domain;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * One request of the uniform server API: the server method name, its parameters and the path
 * (URL) it is sent to.
 */
public class RequestData {

    private String method;
    private JsonObject params;
    private String requestPath;

    public static RequestData createRequestData(Context context, String method, JsonObject params) {
        RequestData data = new RequestData();
        data.method = method;
        data.params = params != null ? params : new JsonObject();
        return data;
    }

    public String getMethod() {
        return method;
    }

    public JsonObject getParams() {
        return params;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }
}
