/*
 * Receives socket messages and close events (code, reason, remote flag).
 */
package com.iflytek.drippush.target.drip;

public interface IDripScoketCallBack {


    public void onMessage(String message);

    public void onClose(int code, String reason, boolean remote);
}
