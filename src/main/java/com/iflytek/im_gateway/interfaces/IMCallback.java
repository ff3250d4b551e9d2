package com.iflytek.im_gateway.interfaces;

/**
 * 说明： 腾讯云im的接口回掉
 *
 */
public interface IMCallback {
    /**
     * 错误回调
     * @param code 错误码
     * @param desc 错误码的文字描述
     */
    public void onError(int code, String desc);

    /**
     * 成功回调
     */
    public void onSuccess();
}
