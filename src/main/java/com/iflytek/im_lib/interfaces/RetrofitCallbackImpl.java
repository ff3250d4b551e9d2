/*
 * Adapts a Retrofit callback to an IMServerCallback. A call counts as a success only when the HTTP
 * status is 200 and the body's code is 1. Every other outcome goes to onError with a code and a
 * message. The last outcome is stored in mSuccess, which isSuccessFul reads back.
 */
package com.iflytek.im_lib.interfaces;

import com.iflytek.im_gateway.interfaces.IMServerCallback;
import com.iflytek.im_gateway.model.response.BaseResponse;
import com.iflytek.im_lib.constant.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallbackImpl<T extends BaseResponse> implements Callback<T> {

    private IMServerCallback<T> mIMServerCallBack;

    /**
     * Stays false until a response arrives. It is set only after the callback runs, so
     * isSuccessFul called inside onSuccess still returns false.
     */
    private boolean mSuccess = false;

    public RetrofitCallbackImpl(IMServerCallback<T> IMServerCallBack) {
        this.mIMServerCallBack = IMServerCallBack;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 200) {
            // business code 1 means success
            int code = response.body() == null ? Constants.ErrorCode.HTTP_STATUS_CODE_ERROR : response.body().getCode();
            if (code == 1) {
                mIMServerCallBack.onSuccess(response);
                mSuccess = true;
            } else {
                BaseResponse body = response.body();
                mIMServerCallBack.onError(code, body == null ? "" : body.getMessage());
                mSuccess = false;
            }
        } else {
            mIMServerCallBack.onError(Constants.ErrorCode.HTTP_STATUS_CODE_ERROR, "http status code: " + response.code());
            mSuccess = false;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Called for transport failures such as no network, which have no HTTP status.
        mIMServerCallBack.onError(Constants.ErrorCode.HTTP_NETWORK_ERROR, "http request fail : " + t.getMessage());
        mSuccess = false;
    }

    public boolean isSuccessFul() {
        return mSuccess;
    }

}
