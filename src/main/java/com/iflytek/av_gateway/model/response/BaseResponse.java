package com.iflytek.av_gateway.model.response;

/**
 * Common envelope of every RTC gateway reply. A call succeeds when the HTTP status is 200 and code
 * is 200.
 */
public class BaseResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
