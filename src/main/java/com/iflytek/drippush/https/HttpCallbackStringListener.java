/*
 * Receives a request's response body as a string, or its failure.
 */
package com.iflytek.drippush.https;

public interface HttpCallbackStringListener {
    void onSuccess(String result);

    void onFail(Exception e);
}
