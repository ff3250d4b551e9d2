/*
 * Adapts Retrofit's Callback to a ServerCallback. Success is reported only when the HTTP status is
 * exactly 200, a body exists and that body reports isSuccess; every other case becomes onError
 * with a code and a message.
 */
package com.elsavan.examination.base.simple_request;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.utils.ResponseErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallbackImpl<T extends BaseResponse> implements Callback<T> {

    /**
     * Error code that onFailure passes when no HTTP response was obtained at all.
     */
    public static final int REQUEST_FAILURE_CODE = 567;
    private ServerCallback<T> mServerCallback;
    /**
     * Holds the outcome of the latest callback only, and stays false until a response or failure
     * arrives.
     */
    private boolean mSuccess = false;

    public RetrofitCallbackImpl(ServerCallback<T> serverCallback) {
        mServerCallback = serverCallback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // Other 2xx codes such as 204 count as errors and are reported with the HTTP status code.
        if (response.code() == 200 && response.body() != null) {
            int code = response.body().getCode();
            if (response.body().isSuccess()) {
                if (mServerCallback != null) {
                    mServerCallback.onSuccess(response);
                }
                mSuccess = true;
            } else {
                // Business failure: onError receives the body's own code and message rather than
                // the HTTP status.
                BaseResponse serverResponse = response.body();
                if (mServerCallback != null) {
                    mServerCallback.onError(code, serverResponse == null ? "" : serverResponse.getMsg());
                }
                mSuccess = false;
            }
        } else {
            if (mServerCallback != null) {
                mServerCallback.onError(response.code(), "http status code: " + response.code());
            }
            mSuccess = false;

        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (mServerCallback != null) {
            mServerCallback.onError(REQUEST_FAILURE_CODE, "http request fail : " + ResponseErrorUtils.convertError(t));
        }
        mSuccess = false;


    }

    public boolean isSuccessFul() {
        return mSuccess;
    }
}
