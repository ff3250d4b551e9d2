package com.iflytek.im_gateway.interfaces;

import retrofit2.Response;

/**
 * 说明： IM请求服务端的回掉
 *
 */
public interface IMServerCallback<T> {
    /**
     * 错误回调
     * @param code 错误码
     * @param desc 错误描述
     */
    public void onError(int code, String desc);

    /**
     * 成功回调
     */
    public void onSuccess(Response<T> response);
}
