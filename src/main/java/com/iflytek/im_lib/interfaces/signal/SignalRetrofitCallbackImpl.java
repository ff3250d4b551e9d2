/*
 * Adapts a Retrofit callback to an IMSignalServerCallback. Unlike RetrofitCallbackImpl, it judges
 * success by HTTP status alone and never reads the body's business code. The outcome is stored in
 * mSuccess for isSuccessFul.
 */
package com.iflytek.im_lib.interfaces.signal;

import com.iflytek.im_gateway.interfaces.signal.IMSignalServerCallback;
import com.iflytek.im_gateway.model.response.BaseResponse;
import com.iflytek.im_lib.constant.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignalRetrofitCallbackImpl<T extends BaseResponse> implements Callback<T> {

    private IMSignalServerCallback<T> mIMServerCallBack;
    private boolean mSuccess = false;

    public SignalRetrofitCallbackImpl(IMSignalServerCallback<T> IMServerCallBack) {
        this.mIMServerCallBack = IMServerCallBack;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Any 200 counts as success, even one whose body is null or carries an error code, so the
        // caller must check the body itself.
        if (response.code() == 200) {
            mIMServerCallBack.onSuccess(response);
            mSuccess = true;
        } else {
            mIMServerCallBack.onError(Constants.ErrorCode.HTTP_STATUS_CODE_ERROR, "http status code: " + response.code());
            mSuccess = false;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport failures get HTTP_NETWORK_ERROR, with the throwable's message appended.
        mIMServerCallBack.onError(Constants.ErrorCode.HTTP_NETWORK_ERROR, "http request fail : " + t.getMessage());
        mSuccess = false;
    }

    public boolean isSuccessFul(){
        return mSuccess;
    }

}
