/*
 * Handles an incoming revoke message by parsing its body into a RevokeMessageBody, updating the
 * stored message's type and its conversation entry through IMDataManager, and then reporting the
 * revoke to the listener. If the body fails to parse or parses to null, handling ends before any
 * local data is touched.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.RevokeMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.MsgUtil;

/**
 * IM 撤回消息处理类
 */
class RevokeMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        RevokeMessageBody revokeMessageBody;
        try {
            String messageBody = message.getMessageBody();
            revokeMessageBody = GsonUtil.toObject(messageBody, RevokeMessageBody.class);
        } catch (Exception e) {
            // A parse failure is logged and swallowed, so the caller never sees the exception.
            Logcat.e(e.getMessage());
            return;
        }
        if (revokeMessageBody == null) {
            return;
        }
        //修改本地的消息类型
        IMDataManager.getInstance().updateMessageType(message.getMessageId(), String.valueOf(message.getMessageType()));
        //通知本地消息列表更新
        IMDataManager.getInstance().singleUpdateConversation(MsgUtil.createMessageVo(message, conversationId, false));
        //回调消息
        if (msgEventListener != null) {
            // The id of the revoked message comes from the parsed body, not from the carrier
            // message. The system flag is true only when getSystemRevoke() equals 1.
            msgEventListener.onRevokeMessage(
                    conversationId,
                    revokeMessageBody.getMessageId(),
                    revokeMessageBody.getSystemRevoke() == 1,// 是否为系统撤回
                    message);
        }
    }
}
