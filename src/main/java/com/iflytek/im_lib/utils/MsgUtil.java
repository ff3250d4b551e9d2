/*
 * Turns IMMessage objects into the stored message, conversation and group-ban value objects, and
 * answers small questions such as a message's group name or whether the current user is in a list
 * of ids. Each converter reparses the message body with GsonUtil into IMMessageBody or a
 * type-specific body class. A parse failure is logged and yields null. createConversation expects
 * the IMMessageVo that createMessageVo built for the same message, since it reads the type string
 * and friend name from it.
 */
package com.iflytek.im_lib.utils;

import com.code19.library.StringUtils;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.db.bean.IMConversationVo;
import com.iflytek.im_lib.db.bean.IMGroupBanVo;
import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.iflytek.im_lib.model.message.GroupMemberOperaMessageBody;
import com.iflytek.im_lib.model.message.GroupOperaMessageBody;
import com.iflytek.im_lib.model.message.ProhibitMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

import java.util.Iterator;
import java.util.List;

/**
 * 工具类
 */
public class MsgUtil {

    /**
     * 将消息对象转为IMMessageVo
     *
     * @param message        im消息对象
     * @param conversationId 会话id
     * @param isSelf         是否是自己发的消息
     */
    public static IMMessageVo createMessageVo(IMMessage message, String conversationId, boolean isSelf) {
        IMMessageVo messageVo = new IMMessageVo();

        // A body that parses to null is replaced by an empty IMMessageBody so the getters below
        // can run.
        IMMessageBody body = null;
        try {
            body = GsonUtil.toObject(message.getMessageBody(), IMMessageBody.class);

        } catch (Exception e) {
            Logcat.e(e.getMessage());
            return null;
        }
        if (body == null) {
            body = new IMMessageBody();
        }

        messageVo.setConversationId(conversationId);
        // The stored content is the whole message serialised back to JSON, not just its body.
        messageVo.setContent(GsonUtil.toString(message));
        messageVo.setExtras(body.getExt());
        messageVo.setMsgId(message.getMessageId());
        messageVo.setMsgType(message.getMessageType() + "");
        messageVo.setSendTime(message.getSendTime());
        messageVo.setSeq(message.getSeq());
        messageVo.setReceiptStatus(0);

        // The friend name is the receiver for own messages and the sender otherwise; several type
        // branches below overwrite it.
        if (isSelf) {//自己发的消息需要将已读和状态置为1
            messageVo.setReadStatus(1);
            messageVo.setStatus(1);
            messageVo.setFriendName(body.getReceiveName());
        } else {
            messageVo.setReadStatus(0);
            messageVo.setStatus(0);
            messageVo.setFriendName(body.getSendName());
        }
        //以下消息类型直接使用会话id作为好友id
        int type = message.getMessageType();
        // For these four C2C types the name chosen above is kept.
        if (type == IMMessage.MESSAGE_TYPE_C2C_CUSTOM || type == IMMessage.MESSAGE_TYPE_C2C_NORMAL || type == IMMessage.MESSAGE_TYPE_C2C_PROHIBIT || type == IMMessage.MESSAGE_TYPE_C2C_REVOKE) {
            messageVo.setFriendId(conversationId);
        } else if (type == IMMessage.MESSAGE_TYPE_GROUP_OPERATION) {
            try {
                // The body is parsed a second time as GroupOperaMessageBody so the group's id and
                // name fill the friend fields.
                GroupOperaMessageBody body1 = GsonUtil.toObject(message.getMessageBody(), GroupOperaMessageBody.class);
                messageVo.setFriendId(body1.getGroupId());
                messageVo.setFriendName(body1.getGroupName());
            } catch (Exception e) {
                Logcat.e(e.getMessage());
                return null;
            }
        } else if (type == IMMessage.MESSAGE_TYPE_GROUP_PROHIBIT) {
            try {
                GroupMemberOperaMessageBody operaMessageBody = GsonUtil.toObject(message.getMessageBody(), GroupMemberOperaMessageBody.class);
                // Group prohibit messages use the group id as friend id and the member body's
                // receive name as friend name.
                messageVo.setFriendId(operaMessageBody.getGroupId());
                messageVo.setFriendName(operaMessageBody.getReceiveName());
            } catch (Exception e) {
                Logcat.e(e.getMessage());
                return null;
            }
        } else {
            // Every other type takes the sender id and the receive name, whichever side sent it,
            // replacing the name chosen by isSelf.
            messageVo.setFriendId(body.getSenderId());
            messageVo.setFriendName(body.getReceiveName());
        }

        return messageVo;
    }

    /**
     * 将消息对象转为IMConversationVo
     *
     * @param messageVo im消息对象
     */
    public static IMConversationVo createConversation(IMMessageVo messageVo, IMMessage message) {
        IMConversationVo conversationVo = new IMConversationVo();
        conversationVo.setConversationId(messageVo.getConversationId());
        conversationVo.setConversationName(messageVo.getFriendName());
        // Takes the first character of the decimal message type as the conversation type, so
        // message type 205 gives 2.
        conversationVo.setConversationType(Integer.parseInt(messageVo.getMsgType().substring(0, 1)));
        conversationVo.setHeadPortrait("");
        conversationVo.setLastMsg(messageVo.getContent());
        conversationVo.setUnReadCount(0);
        conversationVo.setLastTime(messageVo.getSendTime());

        // The body is parsed again only to set the conversation name to its receive name for the
        // six group types checked below; other types keep the friend name.
        int type = message.getMessageType();
        IMMessageBody body;
        try {
            body = GsonUtil.toObject(message.getMessageBody(), IMMessageBody.class);
        } catch (Exception e) {
            Logcat.e(e.getMessage());
            return null;
        }
        if (body == null) {
            body = new IMMessageBody();
        }
        if (type == IMMessage.MESSAGE_TYPE_GROUP_MEMBER_OPERATION) {
            conversationVo.setConversationName(body.getReceiveName());
        }
        if (type == IMMessage.MESSAGE_TYPE_GROUP_CUSTOM) {
            conversationVo.setConversationName(body.getReceiveName());
        }
        if (type == IMMessage.MESSAGE_TYPE_GROUP_NORMAL) {
            conversationVo.setConversationName(body.getReceiveName());
        }
        if (type == IMMessage.MESSAGE_TYPE_GROUP_OPERATION) {
            conversationVo.setConversationName(body.getReceiveName());
        }
        if (type == IMMessage.MESSAGE_TYPE_GROUP_PROHIBIT) {
            conversationVo.setConversationName(body.getReceiveName());
        } else if (type == IMMessage.MESSAGE_TYPE_GROUP_REVOKE) {
            conversationVo.setConversationName(body.getReceiveName());
        }
        return conversationVo;
    }

    /*
    获取群名
     */
    public static String getGroupName(IMMessage message) {
        String groupName;
        try {
            IMMessageBody body = GsonUtil.toObject(message.getMessageBody(), IMMessageBody.class);
            // The type tested is the body's own type field, not the message type.
            int type = body.getType();
            //以下消息类型没有群名
            if (type == 101 || type == 1 || type == 102 || type == 103) {
                return null;
            } else {
                // For any other body type the sender name is returned as the group name.
                return body.getSendName();
            }
        } catch (Exception e) {
            Logcat.e(e.getMessage());
            return null;
        }
    }


    /*
    对象互转
     */
    public static IMMessageVo createExtMessageVo(IMMessage message, String extras, String conversationId, boolean isSelf, boolean isSend) {
        IMMessageVo messageVo = null;
        messageVo = createMessageVo(message, conversationId, isSelf);
        // When conversion fails the result falls back to an empty IMMessageVo, so this method
        // never returns null and the isSend flag is still set.
        if (messageVo == null) {
            messageVo = new IMMessageVo();
        }
        // Caller-supplied extras replace the body's ext only when non-empty.
        if (!StringUtils.isEmpty(extras)) {
            messageVo.setExtras(extras);
        }

        if (isSend) {//如果是正在发的消息
            messageVo.setIsSend(1);
        } else {
            messageVo.setIsSend(0);
        }
        return messageVo;
    }

    /**
     * 将消息对象转为IMGroupBanVo
     *
     * @param prohibitMessageBody im消息对象
     */
    public static IMGroupBanVo createBanGroup(ProhibitMessageBody prohibitMessageBody) {
        // Only the group id and prohibit type come from the body; the middle argument is always
        // the empty string.
        return new IMGroupBanVo(prohibitMessageBody.getGroupId(), "", prohibitMessageBody.getProhibitType());
    }


    /*
     * 判断当前账号是否在uid列表中
     */
    public static boolean inUidList(List<String> uidList) {
        // A null or empty list yields false; otherwise each uid is compared with the configured
        // user id.
        if (uidList != null) {
            for (String uid : uidList) {
                if (IMManager.getInstance().getIMConfig().getUserId().equals(uid)) {
                    return true;
                }
            }
        }
        return false;
    }
}
