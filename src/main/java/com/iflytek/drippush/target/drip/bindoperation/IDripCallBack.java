package com.iflytek.drippush.target.drip.bindoperation;

/**
 * @Describe bind操作的回调接口
 */

public interface IDripCallBack {

    /**
     * 绑定成功，返回最终的websocket的链接地址
     */
    void onSuccess(String webSocketAdress);
}
