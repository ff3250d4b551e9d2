package com.elsavan.examination.base.simple_request;

import retrofit2.Response;

/**
 * Result callback of the simple request stack. RetrofitCallbackImpl calls onSuccess only for an
 * HTTP 200 whose body has code 1000; everything else arrives in onError with the server code,
 * the HTTP status or RetrofitCallbackImpl.REQUEST_FAILURE_CODE.
 */
public interface ServerCallback<T> {

    void onSuccess(Response<T> response);

    void onError(int code, String msg);
}
