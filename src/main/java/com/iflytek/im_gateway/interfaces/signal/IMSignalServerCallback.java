package com.iflytek.im_gateway.interfaces.signal;

import retrofit2.Response;

/**
 * 说明：http 请求服务端api的回调接口
 *
 */
public interface IMSignalServerCallback<T> {

    /**
     * 错误回调
     *
     * @param code 错误码
     * @param desc 错误描述
     */
    void onError(int code, String desc);

    /**
     * 成功回调
     */
    void onSuccess(Response<T> response);
}
