/*
 * Maps a request Throwable to a fixed Chinese message by its class, checking in order for
 * connection failures, timeouts, HTTP errors and parse errors, and otherwise falling back to a
 * generic text. HTTP errors are split further by status code.
 */
package com.elsavan.examination.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request error into a message for the user.
 */
public class ResponseErrorUtils {

    public static String convertError(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            // A Retrofit HttpException carries the reply's status code, which picks the text.
            return convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    private static String convertStatusCode(HttpException httpException) {
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                // Any other status returns the reply's HTTP reason phrase, so a 401 shows whatever
                // phrase the server sent.
                return httpException.message();
        }
    }
}
