/*
 * Copies the success flag, code, message and data of a ResponseData into an object that is handed
 * to the page. There are no setters, so the fields get values only through format.
 */
package com.iflytek.hydra.framework.plugin.additional.upload;

import com.google.gson.JsonElement;
import com.iflytek.mobilex.uniform.domain.ResponseData;

/**
 * The server's upload reply as sent to the page.
 */
public class LaterResponse {

    private boolean success;
    private String code;
    private String message;
    /**
     * The data field keeps the server's JSON subtree as a JsonElement, so its structure passes
     * through untouched.
     */
    private JsonElement data;

    public static LaterResponse format(ResponseData responseData) {
        LaterResponse response = new LaterResponse();
        response.success = responseData.isSuccess();
        response.code = responseData.getCode();
        response.message = responseData.getMessage();
        response.data = responseData.getData();
        return response;
    }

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
