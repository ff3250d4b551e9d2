/*
 * Backs the reply-to Messenger that DripPushServiceProxy sends to the service; it runs on the main
 * looper and passes every message to Handler's default handling.
 */
package com.iflytek.drippush.target.drip;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 监听Service给客户端发送的消息
 *
 */

class DripClientHandler extends Handler {

    private static final String TAG = "DripServiceHandler";

    DripClientHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
