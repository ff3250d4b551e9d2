/*
 * Handles group membership changes. It parses the body and, for operation types 2 and 3, lifts the
 * local group ban when the current user is among the affected uids. It then stores the event as a
 * message in the group conversation and notifies the listener. The stored row's content is the
 * whole serialized IMMessage.
 */
package com.iflytek.im_lib.handler;

import com.code19.library.StringUtils;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.GroupMemberOperaMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.MsgUtil;

import java.util.List;

class GroupMemberOperationMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        GroupMemberOperaMessageBody body;
        try {
            body = GsonUtil.toObject(message.getMessageBody(), GroupMemberOperaMessageBody.class);
        }catch (Exception e){
            Logcat.e(e.getMessage());
            return;
        }
        if (body == null){
            return;
        }
        int operationType = body.getOperationType();
        String groupId = body.getGroupId();
        List<String> uids = body.getUids();
        // Only operations 2 and 3 touch bans; the ban row is removed when MsgUtil.inUidList
        // reports a match in uids. All other operation types leave bans unchanged.
        if (operationType == 2 || operationType==3) {
            if (MsgUtil.inUidList(uids)) {
                IMDataManager.getInstance().unBanGroup(groupId);
            }
        }
        String content = body.getContent();
        // The row is filed under the group id from the body, not under the conversationId
        // argument.
        IMDataManager.getInstance().addMessageWithConversation(createGroupMemberMessageVo(message,body));
        msgEventListener.onGroupMemberOperationMessage(groupId,operationType,uids,content);
    }

    /**
     * Builds an unread, unreceipted row with every status field starting at 0; conversationId and
     * friendId are both the group id.
     */
    private IMMessageVo createGroupMemberMessageVo(IMMessage message, GroupMemberOperaMessageBody body) {
        IMMessageVo vo = new IMMessageVo();
        vo.setConversationId(body.getGroupId());
        vo.setContent(GsonUtil.toString(message));
        vo.setMsgId(message.getMessageId());
        vo.setMsgType(message.getMessageType()+"");
        vo.setSendTime(message.getSendTime());
        vo.setSeq(message.getSeq());
        vo.setReceiptStatus(0);
        vo.setReadStatus(0);
        vo.setStatus(0);
        // Prefers receiveName and falls back to the group name when receiveName is empty.
        vo.setFriendName(StringUtils.isEmpty(body.getReceiveName())?body.getGroupName():body.getReceiveName());
        vo.setFriendId(body.getGroupId());
        return vo;
    }
}
