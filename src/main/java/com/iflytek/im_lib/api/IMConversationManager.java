/*
 * Keeps one shared instance that syncs the recent-conversation list from the server, turns each
 * row into a Conversation and writes the batch into the local database through IMDataManager. It
 * also handles conversation deletion, pinning, ban and unban permission changes, permission
 * queries and user pushes. Every server call goes through IMService using the appId, appSecret and
 * userId read from IMManager's IMConfig at call time. Results come back asynchronously through
 * IMServerCallback or IMValueCallback. Chained operations run the server step first and only touch
 * the local database, or send a follow-up push, from that step's success callback, so the caller
 * gets one final callback for the whole chain.
 */
package com.iflytek.im_lib.api;

import com.code19.library.StringUtils;
import com.iflytek.im_gateway.api.TMApi;
import com.iflytek.im_gateway.enums.IMConversationType;
import com.iflytek.im_gateway.interfaces.IMServerCallback;
import com.iflytek.im_gateway.interfaces.IMValueCallback;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_gateway.model.IMConfig;
import com.iflytek.im_gateway.model.request.message.UserPushRequest;
import com.iflytek.im_gateway.model.response.message.DelConversationResponse;
import com.iflytek.im_gateway.model.response.message.RecentHistoryMessageResponse;
import com.iflytek.im_gateway.model.response.message.UserPushResponse;
import com.iflytek.im_gateway.model.response.permission.BasePermissionResponse;
import com.iflytek.im_gateway.model.response.permission.QueryPermissionByTargetResponse;
import com.iflytek.im_gateway.model.response.permission.QueryTargetBlackResponse;
import com.iflytek.im_gateway.model.response.permission.QueryTargetResponse;
import com.iflytek.im_lib.constant.Constants;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.db.bean.IMConversationVo;
import com.iflytek.im_lib.db.bean.IMPermissionVo;
import com.iflytek.im_lib.model.DelConversationParam;
import com.iflytek.im_lib.model.UserPushParam;
import com.iflytek.im_lib.model.message.PermissionControlMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.serivces.IMService;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.IMUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class IMConversationManager {
    private IMConversationManager() {
    }

    /**
     * Lazily created shared instance; it is only assigned inside the class-level lock in
     * getInstance.
     */
    private static IMConversationManager instance;

    /**
     * Every call takes the class lock, even after creation, and creates the instance the first
     * time IMUtils.isEmpty reports it unset. The field is returned after the lock is released.
     */
    public static IMConversationManager getInstance() {
        synchronized (IMConversationManager.class) {
            if (IMUtils.isEmpty(instance))
                instance = new IMConversationManager();
        }
        return instance;
    }

    public void getConversationList(final IMValueCallback<List<Conversation>> callback) {
        // This check runs before IMConfig is read, so an uninitialised SDK produces SDK_NOT_INIT
        // without any network request.
        if (!TMApi.getInstance().isInited()) {
            Logcat.d("sdk not init");
            callback.onError(Constants.ErrorCode.SDK_NOT_INIT, "sdk not init");
            return;
        }
        // The config is read once here and supplies the user, app id and secret for the request;
        // later reads inside the callback fetch it again.
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        IMService.getInstance().getConversationList(
                imConfig.getUserId(),
                imConfig.getAppId(),
                imConfig.getAppSecret(),
                new IMServerCallback<RecentHistoryMessageResponse>() {
                    @Override
                    public void onSuccess(Response<RecentHistoryMessageResponse> response) {
                        // Rows that cannot be classified or parsed are skipped with continue, so
                        // the list can be shorter than the server data.
                        List<Conversation> mConversationList = new ArrayList<>();
                        if (response.body().getData() != null) {
                            for (RecentHistoryMessageResponse.Data data : response.body().getData()) {
                                String fromUid = data.getFromUserId();
                                String conversationId = data.getToUserId();

                                //根据messageType得到会话类型
                                IMConversationType type = null;
                                // Only the first character of messageType decides the conversation
                                // kind. For example, "1…" becomes C2C, "2…" becomes Group, and any
                                // other prefix drops the row.
                                String mt = data.getMessageType().substring(0, 1);
                                if ("1".equals(mt)) {
                                    type = IMConversationType.C2C;
                                    // A C2C row names sender and receiver, but the conversation
                                    // should be keyed by the other party. If the sender is not the
                                    // current user, the sender becomes the id; otherwise toUserId
                                    // is kept. For example, with current user u1, a row from u2 to
                                    // u1 gives id u2, and a row from u1 to u2 also gives u2.
                                    if (fromUid != null && !fromUid.equals(IMManager.getInstance().getIMConfig().getUserId())) {
                                        conversationId = fromUid;
                                    }
                                } else if ("2".equals(mt)) {
                                    type = IMConversationType.Group;
                                } else {
                                    Logcat.d("Invalid MessageType");
                                    continue;
                                }
                                // Group rows keep toUserId as their id, and any row still without
                                // an id is dropped rather than stored.
                                if (conversationId == null) {
                                    Logcat.d("Null ConversationId");
                                    continue;
                                }
                                // The parse only validates messageData. A row whose data throws or
                                // yields null is skipped, and the parsed object is discarded
                                // because the raw string is what gets stored as the last message.
                                try {
                                    IMMessage imMessage = GsonUtil.toObject(data.getMessageData(), IMMessage.class);
                                    if (imMessage == null)
                                        continue;
                                } catch (Exception e) {
                                    Logcat.e(e.getMessage());
                                    continue;
                                }
                                Conversation conversation = new Conversation(type, conversationId);
                                conversation.setConversationLastMsg(data.getMessageData());
                                conversation.setConversationId(conversationId);
                                conversation.setConversationName(data.getConversationName());
                                // The unread count is parsed only when text is present. The date
                                // below is normalised to milliseconds by treating a 10-digit value
                                // as seconds, so 1234567890 becomes 1234567890000, while a
                                // 13-digit value is kept as is.
                                String unRead = data.getUnReadCount();
                                if (!StringUtils.isEmpty(unRead))
                                    conversation.setUnReadCount(Integer.parseInt(data.getUnReadCount()));
                                //毫秒级
                                conversation.setDate(String.valueOf(data.getDate()).length() == 10 ? data.getDate() * 1000L : data.getDate());
                                mConversationList.add(conversation);
                            }
                            // The list is persisted before the caller hears anything. A failed
                            // batch insert reports DB_INSERT_FAIL instead of the list, even though
                            // the list was built.
                            boolean isSuccess = addConversationsToLocal(mConversationList);
                            if (callback != null) {
                                if (isSuccess)
                                    callback.onSuccess(mConversationList);
                                else
                                    callback.onError(Constants.ErrorCode.DB_INSERT_FAIL, "insert conversation list fail");
                            }
                        } else if (callback != null) {
                            // A response with null data reports an empty list and writes nothing
                            // locally.
                            callback.onSuccess(mConversationList);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Server-side failures are forwarded with their original code and message;
                        // nothing is written locally in that case.
                        if (callback != null)
                            callback.onError(code, errorMsg);
                    }
                }
        );
    }

    /**
     * 根据会话Id获取一个会话信息
     */
    public IMConversationVo getConversationFromLocal(String mTargetId) {
        // Local database lookup only; no server request is made.
        return IMDataManager.getInstance().getConversationById(mTargetId);
    }


    /**
     * 添加一个会话信息
     */
    public boolean addConversation(IMConversationVo mTargetId) {
        return IMDataManager.getInstance().addConversation(mTargetId);
    }

    /**
     * targetid is sent as the request's messageType and conversationId as its targetId. The server
     * delete runs first; local rows are removed only from its success callback, and
     * isDeleteMessage chooses whether the stored messages go too. If the local delete fails, the
     * caller gets DB_DELETE_FAIL although the server delete already succeeded.
     */
    public void deleteConversation(@NotNull final String conversationId, @NotNull int targetid, @NotNull final boolean isDeleteMessage, @NotNull final IMServerCallback<DelConversationResponse> callback) {
        DelConversationParam delConversationParam = new DelConversationParam();
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        delConversationParam.setAppId(imConfig.getAppId());
        delConversationParam.setAppSecret(imConfig.getAppSecret());
        delConversationParam.setMessageType(targetid);
        delConversationParam.setTargetId(conversationId);
        delConversationParam.setUserId(imConfig.getUserId());
        IMService.getInstance().deleteConversation(delConversationParam, new IMServerCallback<DelConversationResponse>() {
            @Override
            public void onSuccess(Response<DelConversationResponse> response) {
                boolean success;
                // The boolean returned by IMDataManager decides which caller callback fires, so a
                // false result here never reaches onSuccess.
                if (isDeleteMessage) {
                    success = IMDataManager.getInstance().deleteConversationWithMessage(conversationId);
                } else {
                    success = IMDataManager.getInstance().deleteConversationById(conversationId);
                }
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(Constants.ErrorCode.DB_DELETE_FAIL, "删除本地会话失败");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });

    }

    /**
     * Local-only removal of the conversation and its messages; the server copy is untouched.
     */
    public boolean deleteConversationAndMsgs(String mTargetId) {
        return IMDataManager.getInstance().deleteConversationWithMessage(mTargetId);
    }

    /**
     * 将获取到的最近会话列表存入本地db
     */
    private boolean addConversationsToLocal(List<Conversation> conversationList) {
        // An empty list counts as success without calling the database, which keeps
        // getConversationList reporting success for an empty sync.
        if (conversationList.size() <= 0) return true;
        // Each Conversation is mapped field by field into an IMConversationVo, so a new
        // Conversation field is only persisted if it is copied here.
        List<IMConversationVo> vos = new ArrayList<>();
        for (Conversation conversation : conversationList) {
            IMConversationVo vo = new IMConversationVo();
            vo.setConversationId(conversation.getConversationId());
            vo.setConversationName(conversation.getConversationName());
            vo.setConversationType(conversation.getConversationType().value());
            vo.setHeadPortrait(conversation.getConversationHeadPortrait());
            vo.setLastMsg(conversation.getConversationLastMsg());
            vo.setUnReadCount(conversation.getUnReadCount());
            vo.setLastTime(conversation.getDate());
            vo.setUnReadCount(conversation.getConversationUnReadCount());
            // Every row written by this sync gets isTop 0, whatever pin value the local copy had
            // before.
            vo.setIsTop(0);
            vos.add(vo);
        }
        // The whole list goes in one addConversations call, and its boolean is the only success
        // signal returned to getConversationList.
        return IMDataManager.getInstance().addConversations(vos);
    }

    public List<IMConversationVo> getConversationListFromLocal() {
        return IMDataManager.getInstance().getConversationList();
    }

    /**
     * The init check only logs; a Conversation is built and returned whether or not the SDK is
     * initialised.
     */
    public Conversation getConversation(IMConversationType type, String targetId, String senderId,String senderName,String senderAvatar) {
        if (!TMApi.getInstance().isInited()) {
            Logcat.d("im sdk not initialize ");
        }
        return new Conversation(type,targetId,senderId,senderName,senderAvatar);
    }

    /**
     * The current user's id is the permission target, 1 is the permission type, and
     * targetBlackList holds the users being banned. The push is sent only after addPermission
     * succeeds. If the push then fails, the caller sees the push error while the server permission
     * stays in place.
     */
    public void addBan(@NotNull String title, String sendName, String receiveName, @NotNull List<String> targetBlackList, @NotNull final IMServerCallback callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        final String targetId = imConfig.getUserId();
        final String appId = imConfig.getAppId();
        final String appSecret = imConfig.getAppSecret();
        // appId, appSecret and targetId are captured before the request so both chained calls use
        // the same credentials.
        IMService.getInstance().addPermission(appId,
                appSecret, targetId,
                1
                , targetBlackList, new IMServerCallback<BasePermissionResponse>() {
                    @Override
                    public void onSuccess(Response<BasePermissionResponse> response) {
                        //添加权限之后才发送通知
                        PermissionControlMessageBody msgBody = new PermissionControlMessageBody();
                        msgBody.setTargetId(targetId);
                        msgBody.setPermissionType(1);
                        msgBody.setSendName(sendName);
                        msgBody.setReceiveName(receiveName);
                        List<PermissionControlMessageBody.Permission> list = new ArrayList<>();
                        // One Permission entry per listed user, each with open false, matching the
                        // ban just added on the server.
                        for (String userId : targetBlackList) {
                            PermissionControlMessageBody.Permission permission = new PermissionControlMessageBody.Permission();
                            permission.setUserId(userId);
                            permission.setOpen(false);
                            list.add(permission);
                        }
                        // senderId is read from the config again at callback time, unlike
                        // targetId, which was captured before the request.
                        msgBody.setSenderId(IMManager.getInstance().getIMConfig().getUserId());
                        msgBody.setPermissionList(list);


                        UserPushRequest.MessageBody messageBody = new UserPushRequest.MessageBody();
                        messageBody.setTitle(title);
                        // The permission body is serialized by GsonUtil into the push content, and
                        // the push goes as MESSAGE_TYPE_C2C_PROHIBIT to exactly the users in
                        // targetBlackList.
                        messageBody.setContent(GsonUtil.toString(msgBody));
                        IMService.getInstance().sendUserPush(messageBody, IMMessage.MESSAGE_TYPE_C2C_PROHIBIT, targetBlackList, appId, appSecret, new IMServerCallback<UserPushResponse>() {
                            @Override
                            public void onSuccess(Response<UserPushResponse> response) {
                                // The caller's success carries the push response, not the
                                // permission response.
                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                callback.onError(errorCode, errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // A failed permission call stops the chain, so no notification is pushed.
                        callback.onError(errorCode, errorMsg);
                    }
                });

    }


    /**
     * Mirror of addBan using delPermission. After the server removes the permission, the same
     * notification is pushed, with every entry marked open true.
     */
    public void delBan(@NotNull String title, String sendName, String receiveName, @NotNull List<String> targetBlackList, @NotNull final IMServerCallback callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        final String targetId = imConfig.getUserId();
        final String appId = imConfig.getAppId();
        final String appSecret = imConfig.getAppSecret();
        // Same target, type 1 and list as addBan, so a ban added there is removed here with
        // identical arguments.
        IMService.getInstance().delPermission(appId,
                appSecret, targetId,
                1, targetBlackList, new IMServerCallback<BasePermissionResponse>() {
                    @Override
                    public void onSuccess(Response<BasePermissionResponse> response) {
                        //删除权限之后发通知
                        PermissionControlMessageBody msgBody = new PermissionControlMessageBody();
                        msgBody.setTargetId(targetId);
                        msgBody.setPermissionType(1);
                        msgBody.setSendName(sendName);
                        msgBody.setReceiveName(receiveName);
                        List<PermissionControlMessageBody.Permission> list = new ArrayList<>();
                        for (String userId : targetBlackList) {
                            PermissionControlMessageBody.Permission permission = new PermissionControlMessageBody.Permission();
                            permission.setUserId(userId);
                            //标识开启权限
                            permission.setOpen(true);
                            list.add(permission);
                        }
                        msgBody.setSenderId(IMManager.getInstance().getIMConfig().getUserId());
                        msgBody.setPermissionList(list);

                        UserPushRequest.MessageBody messageBody = new UserPushRequest.MessageBody();
                        messageBody.setTitle(title);
                        messageBody.setContent(GsonUtil.toString(msgBody));
                        // The same C2C_PROHIBIT message type as addBan is used; receivers tell ban
                        // from unban only by each entry's open flag.
                        IMService.getInstance().sendUserPush(messageBody, IMMessage.MESSAGE_TYPE_C2C_PROHIBIT, targetBlackList, appId, appSecret, new IMServerCallback<UserPushResponse>() {
                            @Override
                            public void onSuccess(Response<UserPushResponse> response) {
                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                callback.onError(errorCode, errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Server rejection of the removal stops the chain before any push is sent.
                        callback.onError(errorCode, errorMsg);

                    }
                });

    }

    /**
     * The configured app id and secret are sent as credentials, and the parameter named appId is
     * sent as the queried value. On success, each target of each Auth is upserted locally as a
     * closed permission owned by the current user before the caller is notified.
     */
    public void queryTargetPermission(@NotNull String appId, IMServerCallback<QueryTargetResponse> callback) {
        IMConfig config=IMManager.getInstance().getIMConfig();
        IMService.getInstance().queryTarget(config.getAppId(), config.getAppSecret(), appId,
                new IMServerCallback<QueryTargetResponse>() {
                    @Override
                    public void onSuccess(Response<QueryTargetResponse> response) {
                        Logcat.d("权限查询 方法调用成功");
                        List<QueryTargetResponse.Auth> dataList = response.body().getData();
                        // Null data or a null target list is skipped, so the caller can still get
                        // onSuccess with nothing stored.
                        if (dataList != null)
                        for (QueryTargetResponse.Auth auth : dataList) {
                            int type = auth.getAuthType();
                            List<String> lists = auth.getTargetList();
                            if (lists == null) {
                                continue;
                            }
                            //保存权限
                            for (String target : lists) {
                                // The Auth's authType becomes the stored type, and uid is always
                                // the current user, so these rows record who this user has
                                // restricted.
                                IMPermissionVo imPermissionVo = new IMPermissionVo();
                                imPermissionVo.setType(type);
                                imPermissionVo.setOpen(false);
                                imPermissionVo.setTarget(target);
                                imPermissionVo.setUid(config.getUserId());
                                // Rows are upserted one at a time; a repeated target only updates
                                // its existing row through addOrUpdatePermission.
                                IMDataManager.getInstance().addOrUpdatePermission(imPermissionVo);
                            }
                        }
                        if (callback != null)
                            callback.onSuccess(response);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callback != null)
                            callback.onError(errorCode, errorMsg);

                    }
                });
    }

    /**
     * Here the parameter appId comes first and the configured app id and secret follow. Each
     * blacklisted uid is stored against the Auth's own target, the reverse of
     * queryTargetPermission, where uid is the current user.
     */
    public void queryTargetBlackPermission(@NotNull String appId, List<String> targetList, @NotNull final IMServerCallback<QueryTargetBlackResponse> callback) {
        IMConfig imConfig = IMManager.getInstance().getIMConfig();
        IMService.getInstance().queryTargetBlack(appId,
                imConfig.getAppId(), imConfig.getAppSecret(), targetList, new IMServerCallback<QueryTargetBlackResponse>() {
                    @Override
                    public void onSuccess(Response<QueryTargetBlackResponse> response) {
                        //保存到本地权限
                        List<QueryTargetBlackResponse.Auth> auths = response.body().getData();
                        // Each Auth contributes one local row per uid in its black list; an Auth
                        // with a null list is skipped.
                        for (QueryTargetBlackResponse.Auth auth : auths) {
                            int type = auth.getAuthType();
                            List<String> uids = auth.getTargetBlackList();
                            if (uids == null) {
                                continue;
                            }
                            for (String uid : uids) {
                                IMPermissionVo imPermissionVo = new IMPermissionVo();
                                imPermissionVo.setType(type);
                                imPermissionVo.setOpen(false);
                                imPermissionVo.setTarget(auth.getTarget());
                                imPermissionVo.setUid(uid);
                                IMDataManager.getInstance().addOrUpdatePermission(imPermissionVo);
                            }
                        }
                        // Local storage has finished before this point, so returning early still
                        // keeps the saved permissions.
                        if (callback == null)
                            return;
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.onError(errorCode, errorMsg);

                    }
                });
    }

    /**
     * 设置某个会话置顶
     */
    public boolean setConversationTop(String targetId) {
        // Local-only pin; nothing is sent to the server, so other devices do not see it.
        return IMDataManager.getInstance().setConversationTop(targetId);
    }

    /**
     * 判断某个会话是否被置顶了
     *
     * @param targetId 会话Id
     */
    public boolean isConversationTop(String targetId) {
        // Reads the pin state from the local database only.
        return IMDataManager.getInstance().isSetTop(targetId);
    }

    /**
     * 取消某个会话置顶
     */
    public boolean cancelConversationTop(String targetId) {
        // Local-only unpin, the counterpart of setConversationTop.
        return IMDataManager.getInstance().cancelConversationTop(targetId);
    }

    /**
     * Copies title, content, business type, extra, sender and source into the push body and sends
     * it as MESSAGE_TYPE_PUSH to the param's recipient list. The caller's callback is handed
     * straight to IMService, and nothing is stored locally.
     */
    public void sendUsePush(UserPushParam userPushParam, IMServerCallback<UserPushResponse> callback) {
        UserPushRequest.MessageBody messageBody=new UserPushRequest.MessageBody();
        messageBody.setTitle(userPushParam.getTitle());
        messageBody.setContent(userPushParam.getContent());
        messageBody.setBizMessageType(userPushParam.getBizMessageType());
        messageBody.setExtra(userPushParam.getExtra());
        messageBody.setSender(userPushParam.getSender());
        messageBody.setSource(userPushParam.getSource());
        String appId=IMManager.getInstance().getIMConfig().getAppId();
        String appSecret=IMManager.getInstance().getIMConfig().getAppSecret();
        IMService.getInstance().sendUserPush(messageBody,IMMessage.MESSAGE_TYPE_PUSH,userPushParam.getToUserIdList(),appId,appSecret,callback);
    }

    public void queryPermissionByTarget(int type, int permissionType, String userId, List<String> targetList, IMServerCallback<QueryPermissionByTargetResponse> callback) {
        // Pure pass-through: nothing is added from IMConfig and no result is cached locally.
        IMService.getInstance().queryPermissionByTarget(type, permissionType, userId, targetList, callback);
    }
}
