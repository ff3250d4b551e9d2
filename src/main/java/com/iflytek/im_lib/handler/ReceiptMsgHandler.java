/*
 * Handles receipts: once the body parses, it sets the receipt status to 1 and tells the listener
 * which message id the receipt names.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.ReceiptMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;

class ReceiptMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        ReceiptMessageBody body;
        try {
            body = GsonUtil.toObject(message.getMessageBody(), ReceiptMessageBody.class);
        }catch (Exception e){
            Logcat.e(e.getMessage());
            return;
        }
        if (body == null) {
            return;
        }
        // The status is set by the envelope's own message id, while the callback passes the id
        // carried in the body.
        IMDataManager.getInstance().setReceipt(message.getMessageId(), 1);
        // A null listener only skips the callback; the receipt status has already been written.
        if (msgEventListener!=null){
            msgEventListener.onMessageReceipt(conversationId,body.getMsgId(), message);
        }
    }
}
