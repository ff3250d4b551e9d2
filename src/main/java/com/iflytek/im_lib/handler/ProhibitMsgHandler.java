/*
 * Handles group mute notices. Each parsed notice is stored in the group conversation. The code
 * then checks whether the logged-in user is among the affected uids and adds or removes the local
 * ban row for the group to match. Types 0 and 2 can add a ban and call onProhibitGroupMessage;
 * types 1 and 3 can remove it and call onRemoveProhibitGroupMessage.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.ProhibitMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.MsgUtil;

import java.util.List;

class ProhibitMsgHandler implements IMsgHandler {

    /*禁言通知回调
    prohibitType    禁言类型  0-全员禁言，1-取消全员禁言，2-单人禁言，3-取消单人禁言
    uids     被操作的用户ID
    */
    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        ProhibitMessageBody body;
        try {
            body = GsonUtil.toObject(message.getMessageBody(), ProhibitMessageBody.class);
        }catch (Exception e){
            Logcat.e(e.getMessage());
            return;
        }
        if (body == null){
            return;
        }
        int prohibitType = body.getProhibitType();
        String groupId = body.getGroupId();
        List<String> uids = body.getUids();

        // The notice is stored before any ban change, for every prohibit type, including types
        // that none of the branches below handle.
        IMDataManager.getInstance().addMessageWithConversation(createProhibitMessageVo(message, body));
        // flag becomes true when any uid equals the current user id; a null list leaves it false.
        boolean flag = false;
        if (uids != null) {
            for (String uid : uids) {
                if (IMManager.getInstance().getIMConfig().getUserId().equals(uid)) {
                    flag = true;
                }
            }
        }
        // Type 0 mutes all members, so the current user is banned unless listed in uids; for
        // example, uids ["a"] with current user "b" adds a ban row.
        if (prohibitType == 0) {
            if (!flag) {
                // createBanGroup receives the body parsed a second time from the raw JSON, not the
                // body object used above.
                IMDataManager.getInstance().addBanGroup(MsgUtil.createBanGroup(GsonUtil.toObject(message.getMessageBody(), ProhibitMessageBody.class)));
            }
            if (msgEventListener != null) {
                msgEventListener.onProhibitGroupMessage(groupId, prohibitType, uids, message);
            }
        }
        // Type 2 mutes single users, so a ban row is added only when the current user is listed.
        if (prohibitType == 2) {
            if (flag) {
                IMDataManager.getInstance().addBanGroup(MsgUtil.createBanGroup(GsonUtil.toObject(message.getMessageBody(), ProhibitMessageBody.class)));
            }
            if (msgEventListener != null) {
                msgEventListener.onProhibitGroupMessage(groupId, prohibitType, uids, message);
            }
        }
        // Type 1 lifts the all-member mute and removes the ban unless the current user is listed,
        // mirroring type 0.
        if (prohibitType == 1) {
            if (!flag) {
                IMDataManager.getInstance().unBanGroup(groupId);
            }
            if (msgEventListener != null) {
                msgEventListener.onRemoveProhibitGroupMessage(groupId, prohibitType, uids, message);
            }
        }
        // Type 3 unmutes single users, so the ban is removed only when the current user is listed.
        if (prohibitType == 3) {
            if (flag) {
                IMDataManager.getInstance().unBanGroup(groupId);
            }
            if (msgEventListener != null) {
                msgEventListener.onRemoveProhibitGroupMessage(groupId, prohibitType, uids, message);
            }
        }
    }

    /**
     * Files the notice under the group id with receiveName as the friend name; every status starts
     * at 0.
     */
    private IMMessageVo createProhibitMessageVo(IMMessage message, ProhibitMessageBody body) {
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
        vo.setFriendName(body.getReceiveName());
        vo.setFriendId(body.getGroupId());
        return vo;
    }
}
