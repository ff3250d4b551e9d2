/*
 * Handles audit results by parsing the body as AuditMsgBody and passing the failed message's type
 * and id to the listener.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.AuditMsgBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;

class AuditMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        AuditMsgBody body;
        // A parse exception is logged and the message is dropped, and a null body also returns, so
        // the listener only ever sees a parsed body.
        try {
            body = GsonUtil.toObject(message.getMessageBody(), AuditMsgBody.class);
        }catch (Exception e){
            Logcat.e(e.getMessage());
            return;
        }
        if (body == null){
            return;
        }
        msgEventListener.onAuditFail(body.getType(),body.getMsgId());
    }
}
