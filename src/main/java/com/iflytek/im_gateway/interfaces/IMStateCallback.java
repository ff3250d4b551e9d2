package com.iflytek.im_gateway.interfaces;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupTipsElem;

import java.util.List;

/**
 * 说明： IM的状态改变的回掉
 *
 */
public interface IMStateCallback {

    /**
     * 连接服务器成功返回，允许收发消息
     */
    void onConnected();

    /**
     * 连接服务器失败回调
     *
     * @param code 错误码
     * @param desc 错误描述
     */
    void onDisconnected(int code, String desc);


    /**
     * 用户签名过期，需要刷新userSign重新登录SDK
     */
    void onUserSigExpired();

    /**
     * 刷新回调
     */
    void onRefresh();


    /**
     * 根据会话刷新消息
     */
    void onRefreshConversation(List<TIMConversation> conversations);

    /**
     * 当前wifi需要认证
     */
    void onWifiNeedAuth(String wifiURL);

    /**
     * 需要踢下线
     */
    void onForceOffline();

    /**
     * 群组提示消息回调
     */
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
