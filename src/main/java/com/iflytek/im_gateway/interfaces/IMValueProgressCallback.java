package com.iflytek.im_gateway.interfaces;

/**
 * 说明： 腾讯云im的接口的数据返回的回掉函数，并且携带进度接口
 *
 */
public interface IMValueProgressCallback<T> {

    /**
     * 错误回调
     * @param code 错误码
     * @param desc 错误描述
     */
    public void onError(int code, String desc);

    /**
     * 成功回调
     * @param data 回传数据
     */
    public void onSuccess(T data);

    /**
     * 进度回调
     * @param curr 当前
     * @param total 总数
     */
    public void onProgress(long curr, long total);
}
