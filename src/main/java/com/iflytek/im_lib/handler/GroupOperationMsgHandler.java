/*
 * Handles group-level operations. It first stores the event in the group's conversation. Type 3
 * then also updates the conversation from a fresh copy of the same row, and type 4 deletes the
 * group's stored messages. Every parsed message ends with a listener call that carries the group
 * id, name, type, uids and content.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.GroupOperaMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;

import java.util.List;

class GroupOperationMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        GroupOperaMessageBody body ;
        try {
            body = GsonUtil.toObject(message.getMessageBody(), GroupOperaMessageBody.class);
        }catch (Exception e){
            Logcat.e(e.getMessage());
            return;
        }
        if (body == null){
            return;
        }
        int operationType = body.getOperationType();
        String groupId = body.getGroupId();
        // The row is stored before the type checks, so for type 4 deleteMsgByConversationId is
        // later called with this same group id.
        IMDataManager.getInstance().addMessageWithConversation(createOperationMessageVo(message,body,groupId));
        String targetGroupId = body.getGroupId();
        List<String> uids = body.getUids();
        String content = body.getContent();
        if (operationType == 3){
            // A second vo is built from the same message and body instead of reusing the first.
            IMDataManager.getInstance().updateConversation(createOperationMessageVo(message,body,groupId));
        }
        if (operationType == 4){
            IMDataManager.getInstance().deleteMsgByConversationId(targetGroupId);
        }
        msgEventListener.onGroupOperationMessage(targetGroupId,body.getGroupName(),operationType,uids,content);
    }

    /**
     * Both call sites pass body.getGroupId() as groupId, so conversationId and friendId hold the
     * same value.
     */
    private IMMessageVo createOperationMessageVo(IMMessage message, GroupOperaMessageBody body, String groupId) {
        IMMessageVo vo = new IMMessageVo();
        vo.setConversationId(groupId);
        vo.setContent(GsonUtil.toString(message));
        vo.setMsgId(message.getMessageId());
        vo.setMsgType(message.getMessageType()+"");
        vo.setSendTime(message.getSendTime());
        vo.setSeq(message.getSeq());
        vo.setReceiptStatus(0);
        vo.setReadStatus(0);
        vo.setStatus(0);
        vo.setFriendName(body.getGroupName());
        vo.setFriendId(body.getGroupId());
        return vo;
    }
}
