package com.iflytek.im_lib.interfaces;

import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.model.message.base.IMMessageBody;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * 消息回调
 */

public interface IMsgEventListener {


    /**
     * 收到新消息后的回调
     * @param msg 新消息列表
     */
    void onNewMessages(List<TIMMessage> msg);

    /**
     * 文案审核失败
     * @param code 错误码
     * @param desc 错误描述
     */
    void onAuditFail(int code, String desc);

    /**
     * 推送消息回调
     * @param message 消息体
     */
    void onPushMessage(IMMessage message);

    /**
     * 自定义消息处理回调
     * @param message 消息体
     */
    void onNewAppMessages(List<IMMessage> message);

    /**
     * This is deprecated but still abstract, so every implementation must provide it. In this
     * package, signal messages are dispatched through ISignalHandler and ISignalEventListener. Raw
     * SDK messages arrive through onNewMessages, and converted app messages arrive through
     * onNewAppMessages.
     */
    @Deprecated
    void onSignalMessage(SignalMessageBody message);

    /**
     * 清除屏幕通知回调
     * @param message 就当前会话 回调通知
     */
    void onClearScreen(IMMessageBody message);

    /**
     * 群成员被禁言通知
     * @param type
     * @param groupId
     * @param users
     */
    void onProhibitGroupMessage(String groupId, int type, List<String> users,IMMessage message);

    /**
     * 群成员被取消禁言通知
     * @param type
     * @param groupId
     * @param users
     */
    void onRemoveProhibitGroupMessage(String groupId, int type, List<String> users,IMMessage message);

    /**
     * 禁言群主通知 全体成员
     * @param isProhibit 是否被禁言
     */
    @Deprecated
    void onGroupNotificationPermissionControl(String groupId , boolean isProhibit, IMMessage message);

    /**
     * C2C 消息控制 通知
     * @param userId 被静音 通知 userId: 对方的
     * @param isProhibit 是否被禁言
     */
    void onC2CPermissionControl(String userId, boolean isProhibit,  IMMessage message);

    /**
     * 群成员操作通知
     * @param type
     * @param groupId
     * @param users 被操作用户 uid
     * @param opUser
     */
    void onGroupMemberOperationMessage(String groupId, int type, List<String> users, String opUser);

    /**
     * 群id ： 操作人id： 群组操作类型
     * @param groupId
     * @param opUser
     * @param type
     * @param userList
     */
    void onGroupOperationMessage(String groupId, String opUser, int type, List<String> userList, String opNickname);

    /**
     * 消息撤回
     * @param groupId 当前消息所属的
     * @param user 消息撤回者
     * @param isAdmin 是不是管理员撤回
     * @param msg
     */
    void onRevokeMessage(String groupId, String user, boolean isAdmin, IMMessage msg);

    /**
     * @param groupId 群id
     * @param UserId 已读消息的userId
     * @param imMessage 已读消息
     */
    void onMessageReceipt(String groupId, String UserId, IMMessage imMessage);

}
