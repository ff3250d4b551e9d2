/*
 * Holds one HTTP result as a generic data payload, a numeric code, a message and a count, exposed
 * through getters only.
 */
package com.elsavan.examination.base;

import java.io.Serializable;

/**
 * http请求结果返回类
 */
public class BaseResponse<T> implements Serializable {

    private T data;
    private int code;
    private String message;
    private int count;

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public int getCount() {
        return count;
    }

    /**
     * Turns code into its decimal text and compares it with "1000", so only code 1000 is success;
     * 0 or 200 gives false.
     */
    public boolean isSuccess() {
        //服务端1000代表成功
        return String.valueOf(code).equals("1000");
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + message + '\'' +
                '}';
    }
}
