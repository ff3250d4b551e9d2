package com.iflytek.im_lib.interfaces;

import com.iflytek.im_lib.model.message.base.IMMessage;

/**
 * 消息发送回调
 */

public interface IMsgEventCallback {
    /**
     * 成功回调
     * @param message 返回消息体
     */
    void onSuccess(IMMessage message);

    /**
     * 失败回调
     */
    void onError(int errorCode,String msg);
}
