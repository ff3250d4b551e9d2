package com.iflytek.edu.avmerge;

/**
 * Result listener. operateId tells the receiver which operation the success or error message
 * belongs to.
 */
public interface FlyAVCallback {
    /**
     * 状态码成功时回调
     *
     * @param operateId 操作标志
     * @param msg       回调信息
     */
    void onSuccess(int operateId, String msg);

    /**
     * 状态码异常时回调
     *
     * @param operateId 操作标志
     * @param errorMsg  错误信息
     */
    void onError(int operateId, String errorMsg);
}
