/*
 * Moves a result from a worker thread to the main thread: the constructor binds a Handler to the
 * context's main looper, and doSuccess or doFail post a message that the handler delivers to the
 * listener.
 */
package com.iflytek.drippush.https;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 处理成功失败回调接口callback。
 */

public class ResponseCall<T> {
    Handler mHandler;

    public ResponseCall(final Context context, final HttpCallbackStringListener listener) {
        Looper looper = context.getMainLooper();
        mHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // what 0 carries the body, turned into a string with toString, and what 1
                    // carries the exception. Any Throwable from the listener is caught and
                    // dropped, so a failing callback does not crash the main thread.
                    if (msg.what == 0) {
                        String result = msg.obj.toString();
                        listener.onSuccess(result);
                    } else if (msg.what == 1) {
                        Exception e = (Exception) msg.obj;
                        listener.onFail(e);
                    }
                } catch (Throwable e) {
                }
            }
        };
    }

    public void doSuccess(T responseResultInfo) {
        Message message = Message.obtain();
        message.obj = responseResultInfo;
        message.what = 0;
        mHandler.sendMessage(message);
    }

    public void doFail(Exception e) {
        Message message = Message.obtain();
        message.obj = e;
        message.what = 1;
        mHandler.sendMessage(message);
    }
}
