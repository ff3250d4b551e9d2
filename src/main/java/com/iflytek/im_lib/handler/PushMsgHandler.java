/*
 * Passes push messages straight to the listener without parsing or storing them. The listener is
 * called unconditionally, so it must not be null here.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.base.IMMessage;

class PushMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        msgEventListener.onPushMessage(message);
    }
}
