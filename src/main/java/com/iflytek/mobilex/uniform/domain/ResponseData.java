/*
 * Holds the fields Gson fills from a reply's JSON, as produced by ServerAPI.parseResponse.
 */
package com.iflytek.mobilex.uniform.domain;

import com.google.gson.JsonElement;

/**
 * A uniform server reply: {"success":true|false,"code":"..","message":"..","data":..}.
 */
public class ResponseData {

    private boolean success;
    private String code;
    private String message;
    /**
     * Any JSON value, whether object, array or primitive, left for the caller to interpret.
     */
    private JsonElement data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
