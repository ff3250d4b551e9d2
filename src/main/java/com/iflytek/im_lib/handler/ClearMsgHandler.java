/*
 * Handles clear-screen messages: it deletes the locally stored messages of the affected
 * conversation and then tells the listener.
 */
package com.iflytek.im_lib.handler;

import android.text.TextUtils;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.GroupOperaMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;

class ClearMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        GroupOperaMessageBody body;
        try {
            body = GsonUtil.toObject(message.getMessageBody(), GroupOperaMessageBody.class);
        }catch (Exception e){
            Logcat.e(e.getMessage());
            return;
        }
        if (body == null){
            return;
        }
        // The receiver id is used when it is present, otherwise the group id; for example,
        // receiverId null and groupId "g1" clears "g1".
        String conversation_id = TextUtils.isEmpty(body.getReceiverId())?body.getGroupId():body.getReceiverId();
        // The delete runs before the callback, so the listener is told after the store has
        // changed.
        IMDataManager.getInstance().deleteMsgByConversationId(conversation_id);
        msgEventListener.onClearScreen(body);
    }
}
