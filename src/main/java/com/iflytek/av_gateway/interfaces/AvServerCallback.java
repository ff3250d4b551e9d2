/*
 * Result callback: onSuccess receives the whole Retrofit response, and onError receives a code and
 * a message.
 */
package com.iflytek.av_gateway.interfaces;

import retrofit2.Response;

public interface AvServerCallback<T> {
    void onSuccess(Response<T> response);

    void onError(int code, String msg);
}
