/*
 * Handles permission-control messages. It looks in the body's permission list for the entry of the
 * logged-in user. It saves that entry's open state for the target and stores the event as a
 * message in the target's conversation. It then reports the change as one-to-one (type 1) or group
 * notification (type 2). When the list holds no entry for the current user, nothing is stored or
 * reported.
 */
package com.iflytek.im_lib.handler;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.iflytek.im_lib.db.bean.IMPermissionVo;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IMsgHandler;
import com.iflytek.im_lib.model.message.PermissionControlMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;

import java.util.List;

class PermissionControlMsgHandler implements IMsgHandler {

    @Override
    public void handleMessage(IMMessage message, String conversationId, IMsgEventListener msgEventListener) {
        PermissionControlMessageBody body;
        try {
            body = GsonUtil.toObject(message.getMessageBody(), PermissionControlMessageBody.class);
        }catch (Exception e){
            Logcat.e(e.getMessage());
            return;
        }
        if (body == null){
            return;
        }
        List<PermissionControlMessageBody.Permission> permissionList = body.getPermissionList();
        int permissionType = body.getPermissionType();
        String targetId = body.getTargetId();
        PermissionControlMessageBody.Permission them = null;
        // A null list behaves like no match. Because the loop never breaks, the last matching
        // entry wins when several entries name the current user.
        if (permissionList != null) {
            for (PermissionControlMessageBody.Permission permission : permissionList) {
                // equals is called on the configured user id, so an entry whose userId is null
                // simply does not match.
                if (IMManager.getInstance().getIMConfig().getUserId().equals(permission.getUserId())) {
                    them = permission;
                }
            }
        }
        if (them != null) {
            // The permission table's UNIQUE(target) allows a single row per target; the row also
            // records the current user as uid and the permission type.
            IMPermissionVo permissionVo = new IMPermissionVo();
            permissionVo.setTarget(targetId);
            permissionVo.setUid(IMManager.getInstance().getIMConfig().getUserId());
            permissionVo.setOpen(them.isOpen());
            permissionVo.setType(permissionType);
            IMDataManager.getInstance().addOrUpdatePermission(permissionVo);

            IMDataManager.getInstance().addMessageWithConversation(createPermissionMessageVo(message, body));

            // Permission types other than 1 and 2 are still saved and stored as a message, but
            // they fire no callback.
            if (permissionType == 1) {
                if (msgEventListener != null) {
                    msgEventListener.onC2CPermissionControl(targetId, them.isOpen(), message);
                }
            } else if (permissionType == 2) {
                if (msgEventListener != null) {
                    msgEventListener.onGroupNotificationPermissionControl(targetId, them.isOpen(), message);
                }
            }
        }
    }

    /**
     * Uses the target id as both the conversation id and the friend id, and the sender's name as
     * the friend name.
     */
    private IMMessageVo createPermissionMessageVo(IMMessage message, PermissionControlMessageBody body) {
        IMMessageVo vo = new IMMessageVo();
        vo.setConversationId(body.getTargetId());
        vo.setContent(GsonUtil.toString(message));
        vo.setMsgId(message.getMessageId());
        vo.setMsgType(message.getMessageType()+"");
        vo.setSendTime(message.getSendTime());
        vo.setSeq(message.getSeq());
        vo.setReceiptStatus(0);
        vo.setReadStatus(0);
        vo.setStatus(0);
        vo.setFriendName(body.getSendName());
        vo.setFriendId(body.getTargetId());
        return vo;
    }
}
