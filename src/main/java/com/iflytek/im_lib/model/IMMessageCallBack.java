/*
 * Pairs one IMMessage with an IMsgEventCallback so both travel as one object. The constructor sets
 * both fields without null checks, and either one can be swapped later through its setter.
 */
package com.iflytek.im_lib.model;

import com.iflytek.im_lib.interfaces.IMsgEventCallback;
import com.iflytek.im_lib.model.message.base.IMMessage;

public class IMMessageCallBack {
    private IMMessage message;
    private IMsgEventCallback callback;

    public IMMessageCallBack(IMMessage message, IMsgEventCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public IMsgEventCallback getCallback() {
        return callback;
    }

    public void setCallback(IMsgEventCallback callback) {
        this.callback = callback;
    }
}
