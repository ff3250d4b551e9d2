package com.iflytek.im_lib.interfaces;

/**
 * Reports connection state and session events of the IM SDK. Failures come through onError as a
 * numeric code plus text.
 */
public interface IMConnectCallback {

    /**
     * IM SDK 已经连接IM 服务器
     */
    void onConnected();

    /**
     * IM SDK 未连接IM 服务器
     */
    void onDisConnected();

    /**
     * 错误回调
     * @param code 错误码
     * @param description 错误描述
     */
    void onError(int code, String description);

    /**
     * 被踢下线
     */
    void onForceOffline();

    /**
     * userSig 过期
     */
    void onUserSigExpired();

    /**
     * login 成功
     */
    void onLogin();

    /**
     * logout 成功
     */
    void onLogout();
}
