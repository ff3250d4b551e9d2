/*
 * Wraps the app's group operations: most methods read app id, secret and user id from the shared
 * IMConfig held by IMManager, pass them with their own arguments to IMService server calls or to
 * the TMApi gateway, and forward the outcome to the caller's callback. The compound operations
 * chain a server call with a notice message sent through sendGroupMessage, and the order of the
 * two steps differs between operations. Each notice is an IMMessage carrying a JSON body and a
 * fresh random id. Local state lives in IMDataManager: banQuery and userBanQuery write ban
 * records, clearGroupMessage deletes messages, and the notice helpers read conversation names from
 * it.
 */
package com.iflytek.im_lib.api;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.iflytek.im_gateway.api.TMApi;
import com.iflytek.im_gateway.interfaces.IMCallback;
import com.iflytek.im_gateway.interfaces.IMServerCallback;
import com.iflytek.im_gateway.interfaces.IMValueCallback;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_gateway.model.IMConfig;
import com.iflytek.im_gateway.model.group.Group;
import com.iflytek.im_gateway.model.request.message.AuditMessageBody;
import com.iflytek.im_gateway.model.response.BaseResponse;
import com.iflytek.im_gateway.model.response.group.AddGroupMemberResponse;
import com.iflytek.im_gateway.model.response.group.AddGroupResponse;
import com.iflytek.im_gateway.model.response.group.BanQueryResponse;
import com.iflytek.im_gateway.model.response.group.BanUserQueryResponse;
import com.iflytek.im_gateway.model.response.group.BaseGroupBanResponse;
import com.iflytek.im_gateway.model.response.group.DelGroupMemberResponse;
import com.iflytek.im_gateway.model.response.group.DelGroupResponse;
import com.iflytek.im_gateway.model.response.group.ModifyGroupInfoResponse;
import com.iflytek.im_gateway.model.response.group.QueryGroupResponse;
import com.iflytek.im_gateway.model.response.group.QueryGroupUserResponse;
import com.iflytek.im_gateway.model.response.group.QueryUserGroupResponse;
import com.iflytek.im_gateway.model.response.group.SendGroupMessageResponse;
import com.iflytek.im_gateway.model.response.message.AuditMessageResponse;
import com.iflytek.im_gateway.model.response.message.ClearMessageResponse;
import com.iflytek.im_gateway.model.response.message.ReadStatisticsResponse;
import com.iflytek.im_gateway.model.response.message.ReportMessageResponse;
import com.iflytek.im_gateway.model.response.message.ReportReadResponse;
import com.iflytek.im_gateway.model.response.message.UnreadCountResponse;
import com.iflytek.im_lib.constant.Constants;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.db.bean.IMGroupBanVo;
import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.iflytek.im_lib.model.ModifyGroupInfoParam;
import com.iflytek.im_lib.model.group.GroupModel;
import com.iflytek.im_lib.model.group.UserGroupModel;
import com.iflytek.im_lib.model.group.UserGroupParam;
import com.iflytek.im_lib.model.message.GroupMemberOperaMessageBody;
import com.iflytek.im_lib.model.message.GroupOperaMessageBody;
import com.iflytek.im_lib.model.message.ProhibitMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.serivces.IMService;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.IMUtils;
import com.iflytek.im_lib.utils.RandomUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * 群相关的操作
 */
public class IMGroupManager {

    /**
     * Lazily created shared instance; it is written only inside getInstance.
     */
    private static IMGroupManager instance;

    /**
     * The instance is created on the first call, inside a block locked on IMManager.class, so
     * concurrent first calls end up sharing one object; any other code that locks on that class
     * contends for the same lock.
     */
    public static IMGroupManager getInstance() {
        synchronized (IMManager.class) {
            // The IMUtils emptiness test decides whether the instance still has to be built; once
            // it is set, later calls skip construction.
            if (IMUtils.isEmpty(instance)) {
                instance = new IMGroupManager();
            }
        }

        // The read happens after the lock is released and returns the instance created on this
        // call or on an earlier one.
        return instance;
    }

    /**
     * 查询群消息阅读统计
     *
     * @param messageId
     * @param groupId
     * @param callback
     */
    public void getMessageReadStatistics(String messageId, String groupId, IMServerCallback<ReadStatisticsResponse> callback) {
        // The config is fetched on every call, so changes made to IMManager's config apply to the
        // next request.
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // The group id is passed before the message id, the reverse of this method's parameter
        // order, to match the IMService signature.
        IMService.getInstance().getMessageReadStatistics(groupId, messageId, imConfig.getAppId(), imConfig.getAppSecret(), callback);
    }

    /**
     * 获取会话未读消息数
     *
     * @param userId
     * @param conversationIds
     * @param callback
     */
    public void getUnreadMessageCount(String userId, List<String> conversationIds, IMServerCallback<UnreadCountResponse> callback) {
        // The user id comes from the caller rather than from the config, so counts can be asked
        // for a user other than the logged-in one.
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        IMService.getInstance().getUnreadMessageCount(userId, conversationIds, imConfig.getAppId(), imConfig.getAppSecret(), callback);
    }

    /**
     * 消息上报已读
     *
     * @param friendId
     * @param discIds
     * @param callback
     */
    public void markAsRead(String friendId, List<String> discIds, IMServerCallback<ReportReadResponse> callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // The reader is always the logged-in user taken from the config; friendId and discIds are
        // forwarded unchanged.
        IMService.getInstance().markAsRead(friendId, discIds, imConfig.getUserId(), imConfig.getAppId(), imConfig.getAppSecret(), callback);
    }

    /**
     * 消息举报
     *
     * @param messageId
     * @param reason
     * @param extra
     * @param operationId
     * @param callback
     */
    public void reportMessage(String messageId, String reason, String extra, String operationId, IMServerCallback<ReportMessageResponse> callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // The IMService call takes extra, operationId and then reason, which is a different order
        // from this method's parameters; keep the two in step when changing either signature.
        IMService.getInstance().reportMessage(messageId, extra, operationId, reason, imConfig.getAppId(), imConfig.getAppSecret(), callback);
    }

    /**
     * 获取群禁言状态
     *
     * @param friendId
     */
    public boolean isBanInGroup(String friendId) {

        // The answer comes only from the local database, so it reflects whatever banQuery or
        // userBanQuery last stored there, with no server round trip.
        return IMDataManager.getInstance().isBanInGroup(friendId);
    }

    /**
     * 获取群通知消息
     *
     * @param discId
     */
    @Deprecated
    public List<IMMessageVo> getGroupNotificationMsg(String discId) {
        // Reads only the stored messages of the group-notification type for the given
        // conversation.
        return IMDataManager.getInstance().getMessages(discId, IMMessage.MESSAGE_TYPE_GROUP_NOTIFICATION);
    }

    /**
     * 在线群聊天信息vo 获取
     */
    public IMMessageVo createGroupMessageVo(String msgId, String msgType, String friendId, String friendName, String content) {
        // The value object is built in memory only and is not saved here. Conversation id and
        // friend id both take friendId, the send time is the current timestamp, and receipt status
        // 0, read status 1 and status 0 are fixed.
        IMMessageVo vo = new IMMessageVo();
        vo.setConversationId(friendId);
        vo.setContent(content);
        vo.setFriendId(friendId);
        vo.setMsgId(msgId);
        vo.setMsgType(msgType);
        vo.setSendTime(IMUtils.getTimeStamp());
        vo.setReceiptStatus(0);
        vo.setReadStatus(1);
        vo.setStatus(0);
        vo.setFriendName(friendName);

        return vo;
    }

    /**
     * 创建群聊
     *
     * @param group                待创建群的对象
     * @param isSendGroupMessage   是否需要发消息给成员
     * @param groupCreateMsgContent 自定义消息内容
     * @param addGroupCallback
     */
    public void addGroup(Group group, boolean isSendGroupMessage, String groupCreateMsgContent, @NotNull final IMServerCallback<AddGroupResponse> addGroupCallback) {
        // The caller's callback fires exactly once: with the server error, with the notice send
        // error, or with the create response.
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // The caller's Group object is changed here: its user id is overwritten with the logged-in
        // user before it is sent.
        group.setUserId(IMManager.getInstance().getIMConfig().getUserId());
        IMService.getInstance().addGroup(group, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<AddGroupResponse>() {
            @Override
            public void onSuccess(Response<AddGroupResponse> addGroupResponse) {
                // The notice goes out only after the server has created the group, so if the send
                // fails the caller gets onError even though the group already exists.
                if (isSendGroupMessage) {
                    GroupOperaMessageBody body = new GroupOperaMessageBody();
                    body.setContent(groupCreateMsgContent);
                    body.setGroupId(group.getGroupId());
                    // Operation type 1 is the value used for creation; delGroup sends 2 and
                    // sendClearGroupMsgMessage sends 4.
                    body.setOperationType(1);
                    body.setGroupName(group.getGroupName());
                    IMMessage imMessage = new IMMessage();
                    imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
                    // The body is turned into a JSON string by GsonUtil and carried as the message
                    // body text.
                    imMessage.setMessageBody(GsonUtil.toString(body));
                    imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_OPERATION);
                    // Each notice gets its own trimmed random UUID as its message id.
                    imMessage.setMessageId(RandomUtil.getTrimUUID());
                    sendGroupMessage(group.getGroupId(), group.getGroupName(), groupCreateMsgContent, imMessage, new IMServerCallback<SendGroupMessageResponse>() {
                        @Override
                        public void onSuccess(Response<SendGroupMessageResponse> response) {
                            // The caller receives the create response, not the send response.
                            addGroupCallback.onSuccess(addGroupResponse);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            addGroupCallback.onError(errCode, errMsg);
                        }
                    });
                } else {
                    // Without a notice, the create response is passed straight through.
                    addGroupCallback.onSuccess(addGroupResponse);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                addGroupCallback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Overload that only creates the group and sends no notice; it still overwrites the group's
     * user id with the logged-in user.
     */
    public void addGroup(Group group, @NotNull final IMServerCallback<AddGroupResponse> addGroupCallback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        group.setUserId(IMManager.getInstance().getIMConfig().getUserId());
        IMService.getInstance().addGroup(group, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<AddGroupResponse>() {
            @Override
            public void onSuccess(Response<AddGroupResponse> response) {
                addGroupCallback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                addGroupCallback.onError(errCode, errMsg);
            }
        });
    }

    private String getGroupName(String groupId) {
        // The name is looked up from the locally stored conversation for the id, not from the
        // server.
        return IMDataManager.getInstance().getConversationById(groupId).getConversationName();
    }

    /**
     * 删除群聊
     *
     * @param groupId            群id
     * @param receiveName        接收者名字
     * @param operateUserId      操作者id
     * @param isSendGroupMessage 是否需要发消息给成员
     * @param delGroupMsgContent  自定义消息内容
     * @param delGroupCallback 回调
     */
    public void delGroup(@NotNull final String groupId, String receiveName, @NotNull final String operateUserId, final boolean isSendGroupMessage, final String delGroupMsgContent
            , @NotNull final IMServerCallback<DelGroupResponse> delGroupCallback) {
        // Here the notice is sent first and the deletion follows, the reverse of the order in
        // addGroup.
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        if (isSendGroupMessage) {
            GroupOperaMessageBody body = new GroupOperaMessageBody();
            body.setContent(delGroupMsgContent);
            body.setGroupId(groupId);
            body.setReceiveName(receiveName);
            // Operation type 2 marks deletion in the group operation body.
            body.setOperationType(2);
            IMMessage imMessage = new IMMessage();
            imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
            imMessage.setMessageBody(GsonUtil.toString(body));
            imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_OPERATION);
            imMessage.setMessageId(RandomUtil.getTrimUUID());
            // Both branches of this send callback go on to delete the group, so a failed notice
            // never blocks deletion and the caller only sees the outcome of the deletion.
            sendGroupMessage(groupId, receiveName, delGroupMsgContent, imMessage, new IMServerCallback<SendGroupMessageResponse>() {
                @Override
                public void onSuccess(Response<SendGroupMessageResponse> response) {
                    // The deletion result, not the notice result, reaches the caller.
                    IMService.getInstance().delGroup(groupId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<DelGroupResponse>() {
                        @Override
                        public void onSuccess(Response<DelGroupResponse> response) {
                            delGroupCallback.onSuccess(response);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            delGroupCallback.onError(errCode, errMsg);
                        }
                    });
                }

                @Override
                public void onError(int errCode, String errMsg) {

                    // The send error code and text are dropped here; only the deletion outcome is
                    // reported.
                    IMService.getInstance().delGroup(groupId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<DelGroupResponse>() {
                        @Override
                        public void onSuccess(Response<DelGroupResponse> response) {
                            delGroupCallback.onSuccess(response);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            delGroupCallback.onError(errCode, errMsg);
                        }
                    });

                }
            });

        } else {
            // With no notice, the caller's callback is handed directly to IMService.
            IMService.getInstance().delGroup(groupId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), delGroupCallback);
        }
    }

    /**
     * 删除群聊
     *
     * @param groupId
     * @param operateUserId
     * @param delGroupCallback
     */
    public void delGroup(@NotNull final String groupId, @NotNull final String operateUserId, @NotNull final IMServerCallback<DelGroupResponse> delGroupCallback) {
        // This overload sends no notice; the wrapper only relays both outcomes to the caller's
        // callback.
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        IMService.getInstance().delGroup(groupId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<DelGroupResponse>() {
            @Override
            public void onSuccess(Response<DelGroupResponse> response) {
                delGroupCallback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                delGroupCallback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 添加群成员
     *
     * @param memberList         成员的list
     * @param conversationId     群id
     * @param conversationName   群名称
     * @param operateUserId      操作者id
     * @param isSendGroupMessage 是否需要发送消息
     * @param addGroupMsgContent  自定义消息内容
     * @param callback           回调
     */
    @Deprecated
    public void addGroupMember(List<Group.Member> memberList, @NotNull final String conversationId, final String conversationName, @NotNull final String operateUserId,
                               final boolean isSendGroupMessage, final String addGroupMsgContent, final IMServerCallback<AddGroupMemberResponse> callback) {
        // Members are added on the server first, and the notice follows only if that call
        // succeeds.
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        IMService.getInstance().addGroupMember(memberList, conversationId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<AddGroupMemberResponse>() {
            @Override
            public void onSuccess(Response<AddGroupMemberResponse> addGroupMemberResponse) {
                if (isSendGroupMessage) {
                    GroupMemberOperaMessageBody body = new GroupMemberOperaMessageBody();
                    body.setContent(addGroupMsgContent);
                    body.setGroupId(conversationId);
                    body.setOperationType(1);
                    body.setReceiveName(conversationName);
                    // The notice lists the ids of the members in list order; duplicates in the
                    // member list stay duplicated.
                    List<String> uids = new ArrayList<>();
                    for (Group.Member member : memberList) {
                        uids.add(member.getUserId());
                    }
                    body.setUids(uids);
                    IMMessage imMessage = new IMMessage();
                    imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
                    imMessage.setMessageBody(GsonUtil.toString(body));
                    // Member changes use the member-operation message type, not the
                    // group-operation type used for create and delete.
                    imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_MEMBER_OPERATION);
                    imMessage.setMessageId(RandomUtil.getTrimUUID());
                    sendGroupMessage(conversationId, conversationName, addGroupMsgContent, imMessage, new IMServerCallback<SendGroupMessageResponse>() {
                        @Override
                        public void onSuccess(Response<SendGroupMessageResponse> response) {
                            // The caller receives the add-member response; a failed notice turns
                            // into onError although the members were added.
                            callback.onSuccess(addGroupMemberResponse);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            callback.onError(errCode, errMsg);
                        }
                    });
                } else {
                    // Without a notice, the add response is passed straight through.
                    callback.onSuccess(addGroupMemberResponse);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 添加群成员
     *
     * @param memberList
     * @param conversationId
     * @param operateUserId
     * @param callback
     */
    public void addGroupMember(List<Group.Member> memberList, String conversationId, @NotNull final String operateUserId, final IMServerCallback<AddGroupMemberResponse> callback) {
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // Plain add with no notice; the caller's callback receives the IMService result directly.
        IMService.getInstance().addGroupMember(memberList, conversationId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), callback);
    }

    /**
     * 删除群成员
     *
     * @param memberList
     * @param conversationId
     * @param conversationName
     * @param operateUserId
     * @param delGroupMsgContent
     * @param isSendGroupMessage
     * @param delGroupMsgCallback
     */
    @Deprecated
    public void delGroupMember(List<String> memberList, @NotNull final String conversationId, final String conversationName,
                               @NotNull final String operateUserId, final String delGroupMsgContent, final boolean isSendGroupMessage, final IMServerCallback<DelGroupMemberResponse> delGroupMsgCallback) {
        // The notice is sent first. Unlike delGroup, a failed send stops here: no members are
        // removed and the caller gets the send error.
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        if (isSendGroupMessage) {
            final GroupMemberOperaMessageBody body = new GroupMemberOperaMessageBody();
            body.setContent(delGroupMsgContent);
            body.setGroupId(conversationId);
            // Operation type 2 on a member body marks removal; addGroupMember uses 1.
            body.setOperationType(2);
            body.setReceiveName(conversationName);
            // Copies the ids into a new list for the body, keeping their order.
            List<String> uids = new ArrayList<>();
            for (String member : memberList) {
                uids.add(member);
            }
            body.setUids(uids);
            IMMessage imMessage = new IMMessage();
            imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
            imMessage.setMessageBody(GsonUtil.toString(body));
            imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_MEMBER_OPERATION);
            imMessage.setMessageId(RandomUtil.getTrimUUID());
            sendGroupMessage(conversationId, conversationName, delGroupMsgContent, imMessage, new IMServerCallback<SendGroupMessageResponse>() {
                @Override
                public void onSuccess(Response<SendGroupMessageResponse> response) {
                    // Members are removed only after the notice has gone out.
                    IMService.getInstance().delGroupMember(memberList, conversationId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<DelGroupMemberResponse>() {
                        @Override
                        public void onSuccess(Response<DelGroupMemberResponse> response) {
                            delGroupMsgCallback.onSuccess(response);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            delGroupMsgCallback.onError(errCode, errMsg);
                        }
                    });
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    // The send failure is reported and the server removal is never attempted.
                    delGroupMsgCallback.onError(errCode, errMsg);
                }
            });
        } else {
            // With no notice, the removal runs at once and its outcome is relayed.
            IMService.getInstance().delGroupMember(memberList, conversationId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<DelGroupMemberResponse>() {
                @Override
                public void onSuccess(Response<DelGroupMemberResponse> response) {
                    delGroupMsgCallback.onSuccess(response);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    delGroupMsgCallback.onError(errCode, errMsg);
                }
            });
        }
    }

    /**
     * 删除群成员
     *
     * @param memberList
     * @param conversationId
     * @param operateUserId
     * @param delGroupMsgCallback
     */
    public void delGroupMember(List<String> memberList, @NotNull final String conversationId, @NotNull final String operateUserId, final IMServerCallback<DelGroupMemberResponse> delGroupMsgCallback) {
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // Plain removal with no notice; the caller's callback receives the IMService result
        // directly.
        IMService.getInstance().delGroupMember(memberList, conversationId, operateUserId, imConfig.getAppId(), imConfig.getAppSecret(), delGroupMsgCallback);
    }

    /**
     * 添加群禁言
     *
     * @param groupId        群id
     * @param uidList  用户id
     * @param groupMsgContent 群聊信息
     * @param callback
     */
    public void addGroupBan(@NotNull final String groupId, final String groupName, final List<String> uidList, final String groupMsgContent,
                            final boolean isSendGroupMessage, @NotNull final IMServerCallback callback) {
        // The callback is a raw IMServerCallback; on success it receives the Response of
        // BaseGroupBanResponse from the server.
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        final String appId = imConfig.getAppId();
        final String appSecret = imConfig.getAppSecret();
        // The logged-in user is sent as the operator of the ban.
        final String userId = imConfig.getUserId();
        IMService.getInstance().addGroupBan(uidList, groupId, userId, appId, appSecret, new IMServerCallback<BaseGroupBanResponse>() {
            @Override
            public void onSuccess(Response<BaseGroupBanResponse> banResponse) {
                // Logs the whole response before any notice is sent.
                Logcat.d("服务端添加禁言成功" + banResponse.toString());
                if (isSendGroupMessage) {
                    ProhibitMessageBody body = new ProhibitMessageBody();
                    body.setGroupId(groupId);
                    // The uid list is placed in the body as given, without the null-or-empty check
                    // that sendGroupProhibitMessage applies.
                    body.setUids(uidList);
                    body.setReceiveName(groupName);
                    // Prohibit type 0 is the value for adding a ban here; delGroupBan sends 1,
                    // groupUserAddBan 2 and groupUserDelBan 3.
                    body.setProhibitType(0);
                    IMMessage imMessage = new IMMessage();
                    imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
                    imMessage.setMessageBody(GsonUtil.toString(body));
                    imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_PROHIBIT);
                    imMessage.setMessageId(RandomUtil.getTrimUUID());
                    // The content text is not placed in the body; it reaches the server only as
                    // the messageContent argument of sendGroupMessage.
                    sendGroupMessage(groupId, groupName, groupMsgContent, imMessage, new IMServerCallback<SendGroupMessageResponse>() {
                        @Override
                        public void onSuccess(Response<SendGroupMessageResponse> response) {
                            // The caller receives the ban response; a failed notice turns into
                            // onError although the ban already took effect.
                            callback.onSuccess(banResponse);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            callback.onError(errCode, errMsg);
                        }
                    });
                } else {
                    callback.onSuccess(banResponse);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Logs the code and message joined with no separator, then relays them.
                Logcat.d("服务端添加禁言失败" + errCode + errMsg);
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 添加群禁言
     *
     * @param groupId
     * @param uidList
     * @param callback
     */
    public void addGroupBan(@NotNull final String groupId, final List<String> uidList, @NotNull final IMServerCallback<BaseGroupBanResponse> callback) {
        // Defaults to an empty group name and content with the notice turned on.
        addGroupBan(groupId, "", uidList, "", true, callback);
    }

    /**
     * 删除群禁言
     *
     * @param groupId        群id
     * @param uidList   用户id
     * @param groupMsgContent 群聊信息
     * @param callback
     */
    public void delGroupBan(@NotNull final String groupId, final String groupName, final List<String> uidList, final String groupMsgContent, final boolean isSendGroupMessage, @NotNull final IMServerCallback callback) {
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        final String appId = imConfig.getAppId();
        final String appSecret = imConfig.getAppSecret();
        final String userId = imConfig.getUserId();
        // Mirrors addGroupBan: the ban is removed on the server first and the notice is sent only
        // if that succeeds.
        IMService.getInstance().delGroupBan(uidList, groupId, userId, appId, appSecret, new IMServerCallback<BaseGroupBanResponse>() {
            @Override
            public void onSuccess(Response<BaseGroupBanResponse> banResponse) {
                Logcat.d("删除禁言成功" + banResponse.toString());
                if (isSendGroupMessage) {
                    ProhibitMessageBody body = new ProhibitMessageBody();
                    body.setGroupId(groupId);
                    body.setUids(uidList);
                    // Prohibit type 1 marks removing a ban.
                    body.setProhibitType(1);
                    body.setReceiveName(groupName);
                    IMMessage imMessage = new IMMessage();
                    imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
                    imMessage.setMessageBody(GsonUtil.toString(body));
                    imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_PROHIBIT);
                    imMessage.setMessageId(RandomUtil.getTrimUUID());
                    sendGroupMessage(groupId, groupName, groupMsgContent, imMessage, new IMServerCallback<SendGroupMessageResponse>() {
                        @Override
                        public void onSuccess(Response<SendGroupMessageResponse> response) {
                            // The caller receives the removal response; a failed notice turns into
                            // onError although the ban was already lifted.
                            callback.onSuccess(banResponse);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            callback.onError(errCode, errMsg);
                        }
                    });
                } else {
                    callback.onSuccess(banResponse);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logcat.d("删除禁言失败" + errCode + errMsg);
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 删除群禁言
     *
     * @param groupId
     * @param uidList
     * @param callback
     */
    public void delGroupBan(@NotNull final String groupId, final List<String> uidList, @NotNull final IMServerCallback<BaseGroupBanResponse> callback) {
        // Defaults to an empty group name and content with the notice turned on.
        delGroupBan(groupId, "", uidList, "", true, callback);
    }

    /**
     * 群禁言查询
     *
     * @param groupId  群id
     * @param callback
     */
    public void banQuery(@NotNull final String groupId, @NotNull final IMServerCallback callback) {
        // Queries one group's ban state and stores it locally only when the group is banned; any
        // other state writes and removes nothing, so an earlier local record stays in place.
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        final String appId = imConfig.getAppId();
        final String appSecret = imConfig.getAppSecret();
        final String userId = imConfig.getUserId();
        IMService.getInstance().banQuery(groupId, appId, appSecret, new IMServerCallback<BanQueryResponse>() {
            @Override
            public void onSuccess(Response<BanQueryResponse> response) {
                // The group id stored is the one returned by the server, not the groupId argument.
                String banGroup = response.body().getData().getGroupId();
                IMGroupBanVo vo = null;
                // Only the exact string "1" counts; any other value, null included, leaves vo
                // null. A banned group is recorded for the logged-in user with type 0.
                if ("1".equals(response.body().getData().getBanStatus())) {
                    //群聊禁言
                    vo = new IMGroupBanVo(banGroup, userId, 0);
                }

                //统一插入一次
                if (vo != null) {
                    // Adds one local ban record for the group.
                    IMDataManager.getInstance().addBanGroup(vo);
                }
                // The server response is passed on whether or not anything was stored.
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });

    }

    /**
     * 群用户禁言查询
     *
     * @param callback
     */
    public void userBanQuery(@NotNull final IMServerCallback callback) {
        // Resynchronises every ban record of the logged-in user: the local table is wiped and then
        // refilled from the server's list.
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        final String appId = imConfig.getAppId();
        final String appSecret = imConfig.getAppSecret();
        final String userId = imConfig.getUserId();
        IMService.getInstance().userBanQuery(userId, appId, appSecret, new IMServerCallback<BanUserQueryResponse>() {
            @Override
            public void onSuccess(Response<BanUserQueryResponse> response) {
                // The wipe must succeed before inserting. If it fails, nothing is inserted and the
                // caller gets DB_DELETE_FAIL with a retry message.
                boolean flag = IMDataManager.getInstance().deleteAllBanGroup();
                if (!flag) {
                    callback.onError(Constants.ErrorCode.DB_DELETE_FAIL, "同步失败，请重试");
                    return;
                }
                // A null group list leaves the table empty after the wipe and still reports
                // success.
                List<BanUserQueryResponse.GroupList> datas = response.body().getData().getGroupList();
                if (datas != null) {
                    for (BanUserQueryResponse.GroupList data : datas) {
                        String groupId = data.getGroupId();
                        //群禁言状态，1为禁言
                        String groupBanStatus = data.getGroupBanStatus();
                        //用户禁言状态，1为禁言
                        String userBanStatus = data.getSelfBanStatus();
                        IMGroupBanVo vo = null;
                        // A group-wide ban wins over a personal one, so each group gets at most
                        // one row. For example, "1" and "1" gives type 0, "0" and "1" gives type
                        // 2, and "0" and "0" gives no row.
                        if ("1".equals(groupBanStatus)) {
                            //群聊禁言
                            vo = new IMGroupBanVo(groupId, userId, 0);
                        } else if ("1".equals(userBanStatus)) {
                            //用户禁言
                            vo = new IMGroupBanVo(groupId, userId, 2);
                        }

                        //统一插入一次
                        if (vo != null) {
                            // Adds one local record for this group.
                            IMDataManager.getInstance().addBanGroup(vo);
                        }

                    }
                }
                // Success is reported only after every row has been added.
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 发送群消息
     *
     * @param groupId
     * @param groupName
     * @param messageContent
     * @param imMessage
     * @param sendGroupMessageCallback
     */
    public void sendGroupMessage(@NotNull String groupId, String groupName, String messageContent, @NotNull IMMessage imMessage, @NotNull final IMServerCallback<SendGroupMessageResponse> sendGroupMessageCallback) {
        // Sends a prebuilt message to a group as the logged-in user. It is the one sending path
        // used by every notice in this class.
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // The caller's message is changed: its send time is set to now, replacing any time set
        // earlier, so this stamp is the one that goes out.
        imMessage.setSendTime(IMUtils.getTimeStamp());
        IMService.getInstance().sendGroupMessage(imConfig.getUserId(), groupId, messageContent, imMessage, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<SendGroupMessageResponse>() {
            @Override
            public void onSuccess(Response<SendGroupMessageResponse> response) {
                // Only relays the outcome, so callers of this method see the IMService result
                // unchanged.
                sendGroupMessageCallback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                sendGroupMessageCallback.onError(errCode, errMsg);
            }
        });

    }

    /**
     * 清除群消息
     */
    public void clearGroupMessage(@NotNull final String groupId, String groupName, @NotNull final IMServerCallback<ClearMessageResponse> callback) {
        // The steps run in order: server clear, then local delete, then a clear-screen notice. A
        // later step runs only if the one before it succeeded.
        final IMConfig imConfig = IMManager.getInstance().getIMConfig();
        final String appId = imConfig.getAppId();
        final String appSecret = imConfig.getAppSecret();
        final String userId = imConfig.getUserId();
        IMService.getInstance().clearGroupMessage(userId, groupId, groupName, appId, appSecret, new IMServerCallback<ClearMessageResponse>() {
            @Override
            public void onSuccess(Response<ClearMessageResponse> clearResponse) {
                // A local delete failure is reported as DB_DELETE_FAIL even though the server has
                // already cleared the messages, and no notice is sent.
                boolean isSuccess = clearLocalMessage(groupId);
                if (!isSuccess) {
                    callback.onError(Constants.ErrorCode.DB_DELETE_FAIL, "清除本地消息出错");
                    return;
                }
                // The notice carries an empty group name, no uids and a fixed content text.
                sendClearGroupMsgMessage(groupId, "", null, "清除群消息", new IMServerCallback<SendGroupMessageResponse>() {
                    @Override
                    public void onSuccess(Response<SendGroupMessageResponse> response) {
                        // The caller receives the server clear response, not the notice response.
                        callback.onSuccess(clearResponse);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        callback.onError(errCode, errMsg);
                    }
                });

            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });

    }

    /**
     * 清除本地消息
     */
    public boolean clearLocalMessage(String conversationId) {
        // Returns the result of deleting all locally stored messages of the conversation.
        return IMDataManager.getInstance().deleteMsgByConversationId(conversationId);
    }

    /**
     * 发送群禁言的系统消息
     *
     * @param groupId
     * @param prohibitType
     * @param uids
     * @param prohibitMsgContent
     * @param callback
     */
    public void sendGroupProhibitMessage(@NotNull String groupId, String receiveName, @NotNull int prohibitType, List<String> uids, String prohibitMsgContent, @NotNull final IMServerCallback<SendGroupMessageResponse> callback) {
        // Builds a prohibit notice. The uid list is set only when it is non-null and has at least
        // one entry, so an empty list leaves the body's uids unset.
        ProhibitMessageBody prohibitMessageBody = new ProhibitMessageBody();
        prohibitMessageBody.setGroupId(groupId);
        if (uids != null && uids.size() > 0) {
            prohibitMessageBody.setUids(uids);
        }
        prohibitMessageBody.setProhibitType(prohibitType);
        // receiveName goes only into the body; the group name given to sendGroupMessage is looked
        // up from the local conversation by getGroupName.
        prohibitMessageBody.setReceiveName(receiveName);
        prohibitMessageBody.setContent(prohibitMsgContent);
        IMMessage imMessage = new IMMessage();
        imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
        imMessage.setSendTime(IMUtils.getTimeStamp());
        // This builder serialises the body with a new Gson instance, while the other builders use
        // GsonUtil.
        imMessage.setMessageBody(new Gson().toJson(prohibitMessageBody));
        imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_PROHIBIT);
        imMessage.setMessageId(RandomUtil.getTrimUUID());
        //发送操作禁言消息
        sendGroupMessage(groupId, getGroupName(groupId), prohibitMsgContent, imMessage, callback);
    }

    /**
     * 发送群操作消息
     *
     * @param groupId
     * @param groupName
     * @param operaType
     * @param uids
     * @param operaMsgContent
     * @param callback
     */
    public void sendGroupOperationMessage(@NotNull String groupId, String groupName, @NotNull int operaType, List<String> uids, String operaMsgContent, @NotNull final IMServerCallback<SendGroupMessageResponse> callback) {
        // The caller chooses the operation type; the given group name fills both the group name
        // and the receive name of the body.
        GroupOperaMessageBody groupOperaMessageBody = new GroupOperaMessageBody();
        groupOperaMessageBody.setContent(operaMsgContent);
        groupOperaMessageBody.setGroupId(groupId);
        groupOperaMessageBody.setOperationType(operaType);
        groupOperaMessageBody.setGroupName(groupName);
        groupOperaMessageBody.setReceiveName(groupName);
        // Uids are set only for a non-empty list.
        if (uids != null && uids.size() > 0) {
            groupOperaMessageBody.setUids(uids);
        }

        IMMessage imMessage = new IMMessage();
        imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
        // This send time is replaced again inside sendGroupMessage.
        imMessage.setSendTime(IMUtils.getTimeStamp());
        imMessage.setMessageBody(GsonUtil.toString(groupOperaMessageBody));
        imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_OPERATION);
        imMessage.setMessageId(RandomUtil.getTrimUUID());
        //发送操作消息
        sendGroupMessage(groupId, groupName, operaMsgContent, imMessage, callback);
    }

    /**
     * 清除群消息
     *
     * @param groupId
     * @param groupName
     * @param uids
     * @param operaMsgContent
     * @param callback
     */
    public void sendClearGroupMsgMessage(@NotNull String groupId, String groupName, List<String> uids, String operaMsgContent, @NotNull final IMServerCallback<SendGroupMessageResponse> callback) {
        // Sends the clear notice with operation type 4 and the clear-screen message type, which is
        // distinct from the group-operation type.
        GroupOperaMessageBody groupOperaMessageBody = new GroupOperaMessageBody();
        groupOperaMessageBody.setContent(operaMsgContent);
        groupOperaMessageBody.setGroupId(groupId);
        groupOperaMessageBody.setOperationType(4);
        groupOperaMessageBody.setGroupName(groupName);
        groupOperaMessageBody.setReceiveName(groupName);
        // Uids are set only for a non-empty list; clearGroupMessage passes null, so none are set.
        if (uids != null && uids.size() > 0) {
            groupOperaMessageBody.setUids(uids);
        }

        IMMessage imMessage = new IMMessage();
        imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
        imMessage.setSendTime(IMUtils.getTimeStamp());
        imMessage.setMessageBody(GsonUtil.toString(groupOperaMessageBody));
        imMessage.setMessageType(IMMessage.MESSAGE_CLEAR_SCREEN);
        imMessage.setMessageId(RandomUtil.getTrimUUID());
        // This is the only notice builder that sets the conversation id on the message itself.
        imMessage.setConversationId(groupId);
        //发送操作消息
        sendGroupMessage(groupId, groupName, operaMsgContent, imMessage, callback);
    }

    /**
     * 发送群成员操作消息
     *
     * @param groupId
     * @param receiveName
     * @param memberOperaType
     * @param uids
     * @param memberOperaContent
     * @param callback
     */
    public void sendGroupMemberMessage(@NotNull String groupId, String receiveName, @NotNull int memberOperaType, List<String> uids, String memberOperaContent, @NotNull final IMServerCallback<SendGroupMessageResponse> callback) {
        // Builds a member-operation notice with a caller-chosen type; uids are set only for a
        // non-empty list.
        GroupMemberOperaMessageBody body = new GroupMemberOperaMessageBody();
        body.setContent(memberOperaContent);
        body.setGroupId(groupId);
        body.setOperationType(memberOperaType);
        // receiveName goes only into the body; the group name given to sendGroupMessage comes from
        // the local conversation.
        body.setReceiveName(receiveName);
        if (uids != null && uids.size() > 0) {
            body.setUids(uids);
        }
        IMMessage imMessage = new IMMessage();
        imMessage.setAppId(IMManager.getInstance().getIMConfig().getAppId());
        imMessage.setSendTime(IMUtils.getTimeStamp());
        imMessage.setMessageBody(GsonUtil.toString(body));
        imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_MEMBER_OPERATION);
        imMessage.setMessageId(RandomUtil.getTrimUUID());
        //发送操作消息
        sendGroupMessage(groupId, getGroupName(groupId), memberOperaContent, imMessage, callback);
    }

    /**
     * 加入群聊
     *
     * @param groupId
     */
    public void joinGroup(@NotNull String groupId, String encryptedPwd, @NotNull final IMCallback callback) {
        // Joining goes through the TMApi gateway with an IMCallback, not through IMService, and no
        // config is read here.
        TMApi.getInstance().joinGroup(groupId, encryptedPwd, callback);
    }

    /**
     * 加入信令群
     */
    public void joinSignalGroup(@NotNull String groupId, String encryptedPwd, @NotNull final IMCallback callback) {
        // Same gateway path as joinGroup, but for a signalling group.
        TMApi.getInstance().joinSignalGroup(groupId, encryptedPwd,  callback);
    }

    /**
     * 退出群聊
     *
     * @param groupId
     * @param callback
     */
    public void quitGroup(@NotNull String groupId, @NotNull final IMCallback callback) {
        // Delegates directly to the gateway; no local state is touched here.
        TMApi.getInstance().quitGroup(groupId, callback);
    }

    /**
     * 退出信令群
     *
     * @param groupId
     * @param callback
     */
    public void quitSignalGroup(@NotNull String groupId, @NotNull final IMCallback callback) {
        // Delegates directly to the gateway for the signalling group.
        TMApi.getInstance().quitSignalGroup( groupId, callback);
    }

    /**
     * 解散群聊
     *
     * @param groupId
     * @param callback
     */
    public void dismissGroup(@NotNull String groupId, @NotNull final IMCallback callback) {
        // Gateway dismissal; unlike delGroup it sends no notice and makes no IMService call.
        TMApi.getInstance().dismissGroup(groupId, callback);
    }

    /**
     * 解散信令群
     *
     * @param groupId
     * @param callback
     */
    public void dismissSignalGroup(@NotNull String groupId, @NotNull final IMCallback callback) {
        // Gateway dismissal of a signalling group; no notice is sent.
        TMApi.getInstance().dismissSignalGroup(groupId, callback);
    }

    /**
     * 查询群用户
     *
     * @param groupId
     * @param callback
     */
    public void queryGroupUser(String groupId, IMServerCallback<QueryGroupUserResponse> callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // The caller's callback receives the IMService response directly.
        IMService.getInstance().queryGroupUser(groupId, imConfig.getAppId(), imConfig.getAppSecret(), callback);
    }

    /**
     * 修改群信息
     *
     * @param param
     * @param callback
     */
    public void modifyGroupInfo(ModifyGroupInfoParam param, IMServerCallback<ModifyGroupInfoResponse> callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // The wrapper only relays both outcomes; the param object is sent as given.
        IMService.getInstance().modifyGroupInfo(param, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<ModifyGroupInfoResponse>() {
            @Override
            public void onSuccess(Response<ModifyGroupInfoResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 查询用户群信息
     *
     * @param param
     * @param callback
     */
    public void queryGroupByUserInfo(UserGroupParam param, @NotNull final IMValueCallback<List<UserGroupModel>> callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        IMService.getInstance().queryGroupByUserInfo(param, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<QueryUserGroupResponse>() {
            @Override
            public void onSuccess(Response<QueryUserGroupResponse> response) {
                // A null or empty data list produces an empty list, so the success callback never
                // receives null.
                if (response.body().getData() != null && response.body().getData().size() != 0) {
                    // Copies each server GroupInfo into a UserGroupModel field by field, keeping
                    // the server's order.
                    Iterator<QueryUserGroupResponse.GroupInfo> iterator = response.body().getData().iterator();
                    List<UserGroupModel> userGroupModels = new ArrayList<>();
                    while (iterator.hasNext()) {
                        UserGroupModel userGroupModel = new UserGroupModel();
                        QueryUserGroupResponse.GroupInfo info = iterator.next();
                        userGroupModel.setGroupBusinessType(info.getGroupBusinessType());
                        userGroupModel.setGroupFaceUrl(info.getGroupFaceUrl());
                        userGroupModel.setGroupGenType(info.getGroupGenType());
                        userGroupModel.setGroupId(info.getGroupId());
                        userGroupModel.setGroupName(info.getGroupName());
                        userGroupModel.setSchoolId(info.getSchoolId());
                        userGroupModel.setGroupType(info.getGroupType());
                        userGroupModels.add(userGroupModel);
                    }
                    // Callers get model objects, not the raw response.
                    callback.onSuccess(userGroupModels);
                } else {
                    callback.onSuccess(new ArrayList<UserGroupModel>());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 查询群
     *
     * @param userGroupParam
     * @param getGroupIfoCallback
     */
    public void queryGroupByUserId(UserGroupParam userGroupParam, final IMValueCallback<List<GroupModel>> getGroupIfoCallback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        // The server's group records are mapped into GroupModel objects for the caller.
        IMService.getInstance().queryGroupByUserId(userGroupParam, imConfig.getAppId(), imConfig.getAppSecret(), new IMServerCallback<QueryGroupResponse>() {
            @Override
            public void onSuccess(Response<QueryGroupResponse> response) {
                List<QueryGroupResponse.QueryGroupInfo> datas = response.body().getData();
                // An empty data list produces an empty list for the caller.
                if (!datas.isEmpty()) {
                    // A Guava-created ArrayList holds the mapped groups in the server's order.
                    List<GroupModel> groupInfos = Lists.newArrayList();
                    for (QueryGroupResponse.QueryGroupInfo data : datas) {
                        GroupModel groupInfo = new GroupModel();
                        groupInfo.setAppId(data.getAppId());
                        groupInfo.setCreateDate(data.getCreateDate());
                        groupInfo.setCreateDate(data.getCreateDate());
                        groupInfo.setCreateUserId(data.getCreateUserId());
                        groupInfo.setGroupFaceUrl(data.getGroupFaceUrl());
                        groupInfo.setGroupId(data.getGroupId());
                        groupInfo.setGroupName(data.getGroupName());
                        groupInfo.setGroupType(data.getGroupType());
                        groupInfo.setId(data.getId());
                        groupInfo.setIsBan(data.getIsBan());
                        groupInfo.setSchoolId(data.getSchoolId());
                        groupInfo.setStatus(data.getStatus());
                        groupInfo.setUpdateDate(data.getUpdateDate());
                        groupInfos.add(groupInfo);
                    }
                    getGroupIfoCallback.onSuccess(groupInfos);
                } else {
                    getGroupIfoCallback.onSuccess(new ArrayList<GroupModel>());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                getGroupIfoCallback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 小组内禁言
     *
     * @param groupId
     * @param userIds
     * @param callback
     */
    public void groupUserBanAdd(@NotNull String groupId, List<String> userIds, @NotNull final IMServerCallback<BaseResponse> callback) {
        // This call passes no app id or secret and sends no notice; groupUserAddBan makes the same
        // server call and adds a notice.
        IMService.getInstance().groupUserAddBan(groupId, userIds, new IMServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 消除小组内禁言
     *
     * @param groupId
     * @param userIds
     * @param callback
     */
    public void groupUserBanDel(@NotNull String groupId, List<String> userIds, @NotNull final IMServerCallback<BaseResponse> callback) {
        // Counterpart of groupUserBanAdd: the same server call as groupUserDelBan, with no notice.
        IMService.getInstance().groupUserDelBan(groupId, userIds, new IMServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Op:对成员禁言  IM：禁言成功后发送系统消息 status 2
     *
     * @param groupId
     * @param userList
     * @param callback
     */
    public void groupUserAddBan(String groupId, List<String> userList, IMServerCallback<BaseResponse> callback) {
        // After a successful server ban, sends a prohibit notice with type 2 and fixed content
        // text. The caller hears success only once the notice has also gone out.
        IMService.getInstance().groupUserAddBan(groupId, userList, new IMServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(final Response<BaseResponse> response) {
                // receiveName is empty; sendGroupProhibitMessage resolves the group name from the
                // local conversation.
                sendGroupProhibitMessage(groupId, "", 2
                        , userList, "禁言成员", new IMServerCallback<SendGroupMessageResponse>() {
                            @Override
                            public void onSuccess(Response<SendGroupMessageResponse> message) {
                                // The caller receives the server ban response, not the notice
                                // response.
                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                callback.onError(errCode, errMsg);
                            }
                        });

            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Op:对成员解除禁言 IM：禁言成功后发送系统消息 status 3
     *
     * @param groupId
     * @param userList
     * @param callback
     */
    public void groupUserDelBan(@NotNull String groupId, List<String> userList, @NotNull final IMServerCallback<BaseResponse> callback) {
        // Mirrors groupUserAddBan with prohibit type 3 and a different fixed content text.
        IMService.getInstance().groupUserDelBan(groupId, userList, new IMServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(final Response<BaseResponse> response) {
                sendGroupProhibitMessage(groupId, "", 3
                        , userList, "解禁成员", new IMServerCallback<SendGroupMessageResponse>() {
                            @Override
                            public void onSuccess(Response<SendGroupMessageResponse> message) {
                                // The caller receives the server unban response once the notice
                                // has been sent.
                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                callback.onError(errCode, errMsg);
                            }
                        });
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * 举报消息审核
     *
     * @param auditMessageBody
     * @param callback
     */
    public void auditMessage(@NotNull AuditMessageBody auditMessageBody, @NotNull final IMServerCallback<AuditMessageResponse> callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        String appId = imConfig.getAppId();
        String appSecret = imConfig.getAppSecret();
        // The caller's body is changed: the logged-in user is set as the operator before it is
        // sent.
        auditMessageBody.setFromUseId(imConfig.getUserId());
        // The caller's callback receives the IMService response directly.
        IMService.getInstance().auditMessage(appId, appSecret, auditMessageBody, callback);

    }

}
