/*
 * Screen-share callbacks for the start result, errors and the end.
 */
package com.iflytek.edu.avcommon;

/**
 *开启监听
 */
public interface IScreenShareStartEndListener {

    void onStart(boolean result, String resultInfo);

    void onError(int errorCode,String errorMessage);

    void onEnd(int result);
}
