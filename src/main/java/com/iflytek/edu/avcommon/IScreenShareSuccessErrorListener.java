/*
 * Two-outcome callback: success with no data, or an error code and message.
 */
package com.iflytek.edu.avcommon;

/**
 *启动监听
 */
public interface IScreenShareSuccessErrorListener {

    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
