/*
 * Screen-share callbacks: the share id on success, errors, and a token-expiry warning.
 */
package com.iflytek.edu.avcommon;

/**
 * 获取共享时候
 * 分享id
 */
public interface IScreenShareListener {

    void onSuccess(String shareId);

    void onError(int errorCode, String errorMessage);

    void onTokenWillExpire();
}
