/*
 * Wraps the IM gateway's HTTP endpoints behind one process-wide object. init builds five Retrofit
 * service proxies against a single endpoint and keeps the Context. Each request method copies its
 * arguments into a request Body and attaches a CommonParam from RequestUtil.generateCommonParam.
 * It then enqueues the call asynchronously, wrapping the caller's IMServerCallback in a
 * RetrofitCallbackImpl. The token, channel-config, user-refresh and OSS-config calls also cache
 * successful data in SharedPreferenceUtil. A few methods read the user id and credentials from
 * IMManager's IMConfig instead of their arguments, and init must run before any request method.
 */
package com.iflytek.im_lib.serivces;

import android.content.Context;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.iflytek.im_gateway.api.ServiceGenerator;
import com.iflytek.im_gateway.api.iminterface.IMGroupService;
import com.iflytek.im_gateway.api.iminterface.IMessageService;
import com.iflytek.im_gateway.api.iminterface.ISyncService;
import com.iflytek.im_gateway.api.iminterface.IUserPermissionService;
import com.iflytek.im_gateway.api.iminterface.IUserService;
import com.iflytek.im_gateway.interfaces.IMServerCallback;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_gateway.model.IMConfig;
import com.iflytek.im_gateway.model.TokenConfig;
import com.iflytek.im_gateway.model.group.Group;
import com.iflytek.im_gateway.model.request.CommonParam;
import com.iflytek.im_gateway.model.request.group.AddGroupMemberRequest;
import com.iflytek.im_gateway.model.request.group.AddGroupRequest;
import com.iflytek.im_gateway.model.request.group.BanQueryRequest;
import com.iflytek.im_gateway.model.request.group.BanUserQueryRequest;
import com.iflytek.im_gateway.model.request.group.BaseGroupBanRequest;
import com.iflytek.im_gateway.model.request.group.DelGroupMemberRequest;
import com.iflytek.im_gateway.model.request.group.DelGroupRequest;
import com.iflytek.im_gateway.model.request.group.ModifyGroupInfoRequest;
import com.iflytek.im_gateway.model.request.group.QueryGroupUserRequest;
import com.iflytek.im_gateway.model.request.group.QueryUserGroupRequest;
import com.iflytek.im_gateway.model.request.group.SendGroupMessageRequest;
import com.iflytek.im_gateway.model.request.message.AuditMessageBody;
import com.iflytek.im_gateway.model.request.message.AuditMessageRequest;
import com.iflytek.im_gateway.model.request.message.ClearMessageRequest;
import com.iflytek.im_gateway.model.request.message.DelConversationRequest;
import com.iflytek.im_gateway.model.request.message.HistoryMessageRequest;
import com.iflytek.im_gateway.model.request.message.ReadStatisticsRequest;
import com.iflytek.im_gateway.model.request.message.RecentHistoryMessageRequest;
import com.iflytek.im_gateway.model.request.message.ReportMessageRequest;
import com.iflytek.im_gateway.model.request.message.ReportReadRequest;
import com.iflytek.im_gateway.model.request.message.UnreadCountRequest;
import com.iflytek.im_gateway.model.request.message.UserPushRequest;
import com.iflytek.im_gateway.model.request.permission.BasePermissionRequest;
import com.iflytek.im_gateway.model.request.permission.QueryPermissionByTargetRequest;
import com.iflytek.im_gateway.model.request.permission.QueryTargetBlackRequest;
import com.iflytek.im_gateway.model.request.permission.QueryTargetRequest;
import com.iflytek.im_gateway.model.request.sync.GetConfigRequest;
import com.iflytek.im_gateway.model.request.sync.TokenConfigRequest;
import com.iflytek.im_gateway.model.request.user.AuthRequest;
import com.iflytek.im_gateway.model.request.user.UserRefreshRequest;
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
import com.iflytek.im_gateway.model.response.message.DelConversationResponse;
import com.iflytek.im_gateway.model.response.message.HistoryMessageResponse;
import com.iflytek.im_gateway.model.response.message.ReadStatisticsResponse;
import com.iflytek.im_gateway.model.response.message.RecentHistoryMessageResponse;
import com.iflytek.im_gateway.model.response.message.ReportMessageResponse;
import com.iflytek.im_gateway.model.response.message.ReportReadResponse;
import com.iflytek.im_gateway.model.response.message.UnreadCountResponse;
import com.iflytek.im_gateway.model.response.message.UserPushResponse;
import com.iflytek.im_gateway.model.response.permission.BasePermissionResponse;
import com.iflytek.im_gateway.model.response.permission.QueryPermissionByTargetResponse;
import com.iflytek.im_gateway.model.response.permission.QueryTargetBlackResponse;
import com.iflytek.im_gateway.model.response.permission.QueryTargetResponse;
import com.iflytek.im_gateway.model.response.sync.GetConfigResponse;
import com.iflytek.im_gateway.model.response.sync.TokenConfigResponse;
import com.iflytek.im_gateway.model.response.user.AuthResponse;
import com.iflytek.im_gateway.model.response.user.UserRefreshResponse;
import com.iflytek.im_gateway.utils.LogcatUtil;
import com.iflytek.im_gateway.utils.SharedPreferenceUtil;
import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.interfaces.RetrofitCallbackImpl;
import com.iflytek.im_lib.model.DelConversationParam;
import com.iflytek.im_lib.model.HistoryMessageParam;
import com.iflytek.im_lib.model.ModifyGroupInfoParam;
import com.iflytek.im_lib.model.User;
import com.iflytek.im_lib.model.group.UserGroupParam;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.RequestUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Singleton facade with no per-request state: it holds only the five service proxies and the
 * Context, and every request method returns void without waiting for the network result.
 */
public class IMService {

    /**
     * Permission endpoint proxy, null until init; used by queryTarget, queryTargetBlack,
     * addPermission, delPermission and queryPermissionByTarget.
     */
    private IUserPermissionService iUserPermissionService;

    /**
     * This field has the same name as its interface type. In expressions such as
     * IMGroupService.addGroup(request), Java resolves the simple name to this field, not the type,
     * so group calls go through the proxy built in init.
     */
    private IMGroupService IMGroupService;
    /**
     * Sync endpoint proxy, used for the channel/token lookup and the OSS config fetch; null until
     * init.
     */
    private ISyncService iSyncService;

    /**
     * User endpoint proxy, used for access-token issuing and profile refresh; null until init.
     */
    private IUserService iUserService;

    /**
     * Message endpoint proxy, used for conversations, history, read state, reporting, pushes,
     * clearing and audit; null until init.
     */
    private IMessageService iMessageService;
    /**
     * Context captured in init and read inside response callbacks to reach SharedPreferenceUtil;
     * it is held for as long as the singleton lives.
     */
    private Context mContext;

    /**
     * The holder class is initialized by the JVM on the first call here, and class initialization
     * runs once, so every caller gets the same instance without explicit locking.
     */
    public static IMService getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The instance is created only when this nested class is first touched, which happens only
     * through getInstance.
     */
    private static class SingletonHolder {
        private static final IMService instance = new IMService();
    }

    /**
     * Private so the holder owns the only instance; all service fields stay null until init is
     * called.
     */
    private IMService() {
    }

    /**
     * Must run before any request method, because each one dereferences a service field that is
     * null until this point. All five proxies share the same isDebug flag and endpoint. Calling
     * init again replaces every proxy and the Context, while calls already enqueued keep the proxy
     * that created them.
     */
    public void init(Context mContext, boolean isDebug, String mImEndpoint) {
        this.mContext = mContext;

        iUserService = ServiceGenerator.createService(IUserService.class, isDebug, mImEndpoint);
        iMessageService = ServiceGenerator.createService(IMessageService.class, isDebug, mImEndpoint);
        iSyncService = ServiceGenerator.createService(ISyncService.class, isDebug, mImEndpoint);
        iUserPermissionService = ServiceGenerator.createService(IUserPermissionService.class, isDebug, mImEndpoint);
        // Here IMGroupService.class names the interface type, because a class literal needs a
        // type, even though the bare name elsewhere means the field.
        IMGroupService = ServiceGenerator.createService(IMGroupService.class, isDebug, mImEndpoint);
        // Logging is set up last with the same Context, after the proxies exist.
        LogcatUtil.init(mContext);
    }

    /**
     * 1.接入用户系统,并存储返回的Token
     *
     * @param mAppId       应用ID
     * @param mUserId      用户ID
     * @param mAppSecret   应用密钥
     * @param apiCallback
     */
    public void getToken(String mAppId, String mUserId, String mAppSecret, IMServerCallback<AuthResponse> apiCallback) {

        // The auth body carries only the user id; the app id and secret go into the common
        // parameters, not the body.
        AuthRequest request = new AuthRequest();
        AuthRequest.Body body = new AuthRequest.Body();
        body.setUserId(mUserId);
        request.setBody(body);
        // App id and secret become the shared request header block here, as in every other request
        // method of this class.
        CommonParam mCommonParam = RequestUtil.generateCommonParam(mAppId, mAppSecret);
        request.setCommonParam(mCommonParam);

        // The anonymous subclass keeps the wrapped callback and only adds a side effect on
        // success; the failure path is left to the base class.
        iUserService.getAccessToken(request).enqueue(new RetrofitCallbackImpl<AuthResponse>(apiCallback) {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                // The base handling runs first, and isSuccessFul() is only consulted after it has
                // seen the response.
                super.onResponse(call, response);

                if (isSuccessFul()) {

                    // Only four fields are copied into a fresh TokenConfig (the two
                    // signatures/tokens and their expiry dates), so any other fields of the
                    // response data are not persisted.
                    TokenConfig tokenConfig = response.body().getData();

                    TokenConfig tmpTokenConfig = new TokenConfig();
                    tmpTokenConfig.setTmUserSig(tokenConfig.getTmUserSig());
                    tmpTokenConfig.setTmExpireDate(tokenConfig.getTmExpireDate());
                    tmpTokenConfig.setRcToken(tokenConfig.getRcToken());
                    // The storage key uses the user id from IMManager's IMConfig, read when the
                    // response arrives, not the mUserId argument. For example, a config user id
                    // "u1" gives key "TOKEN_CONFIGu1". IMManager must hold a config by then, or
                    // the lookup fails inside the callback.
                    tmpTokenConfig.setRcExpireDate(tokenConfig.getRcExpireDate());

                    //存储token以便下次使用(key以"TOKEN_CONFIG"+userId)
                    SharedPreferenceUtil
                            .getInstance(IMService.this.mContext)
                            .put("TOKEN_CONFIG" + IMManager.getInstance().getIMConfig().getUserId(), tmpTokenConfig);
                }
            }
        });
    }

    /**
     * 2.获取用户的channel及token
     *
     * @param appId       应用ID
     * @param userId      用户ID
     * @param appSecret   应用密钥
     * @param imCallback
     */
    public void getConfigWithToken(String appId, final String userId, String appSecret,
                                   IMServerCallback<TokenConfigResponse> imCallback) {

        // Builds the channel/token request from the user id; credentials again travel in
        // CommonParam.
        TokenConfigRequest request = new TokenConfigRequest();
        TokenConfigRequest.Body body = new TokenConfigRequest.Body();
        body.setUserId(userId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        // Overrides onResponse so that a successful reply is also cached locally before or
        // alongside normal callback handling done by the base class.
        iSyncService.getchannelAndToken(request).enqueue(new RetrofitCallbackImpl<TokenConfigResponse>(imCallback) {

            @Override
            public void onResponse(Call<TokenConfigResponse> call, Response<TokenConfigResponse> response) {
                super.onResponse(call, response);

                if (isSuccessFul()) {

                    // The data is stored as whatever its toString() produces, under "imConfig"
                    // plus the userId argument, e.g. "imConfigu1". The parameter is declared final
                    // so the anonymous callback can capture it.
                    String imConfig = response.body().getData().toString();
                    SharedPreferenceUtil.getInstance(IMService.this.mContext)
                            .putString("imConfig" + userId, imConfig);

                }

            }
        });
    }

    /**
     * 3.查询黑名单
     *
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param targetBlack 黑名单用户ID
     * @param imCallback
     */
    public void queryTarget(String appId, String appSecret, String targetBlack,
                            IMServerCallback<QueryTargetResponse> imCallback) {

        // Sends a single blacklisted user id; the response goes straight to the caller with no
        // local caching.
        QueryTargetRequest request = new QueryTargetRequest();
        QueryTargetRequest.Body body = new QueryTargetRequest.Body();
        body.setTargetBlack(targetBlack);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<QueryTargetResponse> call = iUserPermissionService.queryTarget(request);
        // The diamond infers the response type from imCallback, so the plain wrapper only relays
        // the result.
        call.enqueue(new RetrofitCallbackImpl<>(imCallback));
    }

    /**
     * 4.校验是否在对方的黑名单中
     *
     * @param target          目标用户ID
     * @param appId           应用ID
     * @param appSecret       应用密钥
     * @param targetBlackList 目标黑名单用户ID
     * @param imCallback
     */
    public void queryTargetBlack(String target, String appId, String appSecret, List<String> targetBlackList,
                                 IMServerCallback<QueryTargetBlackResponse> imCallback) {
        // Sends one target user and the list of ids to check against that target's blacklist; the
        // list reference is handed to the body as-is.
        QueryTargetBlackRequest request = new QueryTargetBlackRequest();
        QueryTargetBlackRequest.Body body = new QueryTargetBlackRequest.Body();
        body.setTarget(target);
        body.setTargetBlackList(targetBlackList);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<QueryTargetBlackResponse> call = iUserPermissionService.queryTargetBlack(request);
        call.enqueue(new RetrofitCallbackImpl<>(imCallback));

    }


    /**
     * 5.添加权限
     *
     * @param appId           应用ID
     * @param appSecret       应用密钥
     * @param target          目标用户ID
     * @param authType        消息类型
     * @param targetBlackList 目标黑名单用户ID
     * @param imCallback
     */
    public void addPermission(String appId, String appSecret, String target, int authType, List<String> targetBlackList,
                              IMServerCallback<BasePermissionResponse> imCallback) {
        // Builds one permission rule from authType, target and blacklist ids.
        BasePermissionRequest request = new BasePermissionRequest();
        BasePermissionRequest.Body body = new BasePermissionRequest.Body();
        body.setAuthType(authType);
        body.setTarget(target);
        body.setTargetBlackList(targetBlackList);
        // setBody takes a list, so the single rule is wrapped in a one-element list; one call
        // therefore adds exactly one rule.
        request.setBody(Lists.newArrayList(body));
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<BasePermissionResponse> call = iUserPermissionService.addPermission(request);
        call.enqueue(new RetrofitCallbackImpl<>(imCallback));
    }

    /**
     * 6.删除权限
     *
     * @param appId           应用ID
     * @param appSecret       应用密钥
     * @param target          目标用户ID
     * @param authType        消息类型
     * @param targetBlackList 目标黑名单用户ID
     * @param imCallback
     */
    public void delPermission(String appId, String appSecret, String target, int authType, List<String> targetBlackList,
                              IMServerCallback<BasePermissionResponse> imCallback) {
        // Same body construction as addPermission, including the one-element list; only the
        // endpoint called differs.
        BasePermissionRequest request = new BasePermissionRequest();
        BasePermissionRequest.Body body = new BasePermissionRequest.Body();
        body.setAuthType(authType);
        body.setTarget(target);
        body.setTargetBlackList(targetBlackList);
        request.setBody(Lists.newArrayList(body));
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<BasePermissionResponse> call = iUserPermissionService.delPermission(request);
        call.enqueue(new RetrofitCallbackImpl<>(imCallback));
    }

    /**
     * 7.更新用户信息
     *
     * @param mUser       用户信息
     * @param mAppId      应用ID
     * @param mAppSecret  应用密钥
     * @param mCallback
     */
    public void userRefresh(User mUser, String mAppId, String mAppSecret, IMServerCallback<UserRefreshResponse> mCallback) {

        // Copies three profile fields (face URL, name, user id) from the User; other User fields
        // are not sent.
        UserRefreshRequest mRequest = new UserRefreshRequest();
        UserRefreshRequest.Body mBody = new UserRefreshRequest.Body();
        mBody.setFaceUrl(mUser.getFaceUrl());
        mBody.setName(mUser.getName());
        mBody.setUserId(mUser.getUserId());
        mRequest.setBody(mBody);
        CommonParam commonParam = RequestUtil.generateCommonParam(mAppId, mAppSecret);
        mRequest.setCommonParam(commonParam);

        iUserService.userRefresh(mRequest).enqueue(new RetrofitCallbackImpl<UserRefreshResponse>(mCallback) {
            @Override
            public void onResponse(Call<UserRefreshResponse> call, Response<UserRefreshResponse> response) {
                super.onResponse(call, response);

                // On success the returned data is stored as JSON under the fixed key "user". The
                // key carries no user id, so each successful refresh overwrites the previous one.
                if (isSuccessFul()) {
                    SharedPreferenceUtil.getInstance(IMService.this.mContext).putString("user",
                            GsonUtil.toString(response.body().getData()));
                }
            }
        });
    }

    /* ----------------------------------------------- IM Conversation API ----------------------------------------------- */

    /**
     * 获取会话列表
     *
     * @param userId      用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param imCallback
     */
    public void getConversationList(String userId, String appId, String appSecret,
                                    IMServerCallback<RecentHistoryMessageResponse> imCallback) {
        // The conversation list comes from the recent-history endpoint and is keyed only by user
        // id; no paging or time range is sent.
        RecentHistoryMessageRequest request = new RecentHistoryMessageRequest();
        RecentHistoryMessageRequest.Body body = new RecentHistoryMessageRequest.Body();
        body.setUserId(userId);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setBody(body);
        request.setCommonParam(commonParam);

        iMessageService.getRecentHistoryMessage(request).enqueue(new RetrofitCallbackImpl<>(imCallback));
    }

    /**
     * 获取历史消息
     *
     * @param mParam      历史消息查询请求
     * @param apiCallback
     */
    public void getHistoryMessage(HistoryMessageParam mParam, IMServerCallback<HistoryMessageResponse> apiCallback) {
        // Copies nine query fields from the param object, including time range, page/size, message
        // type and the leave/diy flags, without checking them.
        HistoryMessageRequest mRequest = new HistoryMessageRequest();
        HistoryMessageRequest.Body mBody = new HistoryMessageRequest.Body();
        mBody.setBeginTime(mParam.getBeginTime());
        mBody.setEndTime(mParam.getEndTime());
        mBody.setPage(mParam.getPage());
        mBody.setMessageType(mParam.getMessageType());
        mBody.setQueryLeave(mParam.getQueryLeave());
        mBody.setSize(mParam.getSize());
        mBody.setTargetId(mParam.getTargetId());
        mBody.setUserId(mParam.getUserId());
        mBody.setQueryDiyMsg(mParam.getQueryDiyMsg());
        mRequest.setBody(mBody);
        // Unlike most methods here, the credentials come from the param object rather than
        // separate arguments.
        CommonParam commonParam = RequestUtil.generateCommonParam(mParam.getAppId(), mParam.getAppSecret());
        mRequest.setCommonParam(commonParam);

        // The anonymous subclass adds no overrides, so it behaves exactly like the plain wrapper.
        iMessageService.getHistoryMessage(mRequest).enqueue(new RetrofitCallbackImpl<HistoryMessageResponse>(apiCallback) {

        });
    }

    /**
     * 删除会话
     *
     * @param mParam      删除会话请求
     * @param apiCallback
     */
    public void deleteConversation(DelConversationParam mParam,
                                   IMServerCallback<DelConversationResponse> apiCallback) {

        // A conversation is identified by message type, target id and user id, all copied from the
        // param.
        DelConversationRequest mRequest = new DelConversationRequest();
        DelConversationRequest.Body mBody = new DelConversationRequest.Body();
        mBody.setMessageType(mParam.getMessageType());
        mBody.setTargetId(mParam.getTargetId());
        mBody.setUserId(mParam.getUserId());
        mRequest.setBody(mBody);

        // Credentials are taken from the param object, the same pattern as getHistoryMessage.
        CommonParam commonParam = RequestUtil.generateCommonParam(mParam.getAppId(), mParam.getAppSecret());
        mRequest.setCommonParam(commonParam);

        // As in getHistoryMessage, the empty subclass body changes nothing compared with the plain
        // wrapper.
        iMessageService.delConversation(mRequest).enqueue(new RetrofitCallbackImpl<DelConversationResponse>(apiCallback) {
        });
    }

    /**
     * 7.获取消息读取统计
     *
     * @param groupId     群组ID
     * @param messageId   消息ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param imCallback
     */
    public void getMessageReadStatistics(String groupId, String messageId, String appId, String appSecret,
                                         IMServerCallback<ReadStatisticsResponse> imCallback) {

        // Read statistics are requested for one message inside one group.
        ReadStatisticsRequest request = new ReadStatisticsRequest();
        ReadStatisticsRequest.Body body = new ReadStatisticsRequest.Body();
        body.setGroupId(groupId);
        body.setMessageId(messageId);
        request.setBody(body);
        // App通用参数
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        // 网络请求对象
        Call<ReadStatisticsResponse> call = iMessageService.getMessageReadStatistics(request);
        call.enqueue(new RetrofitCallbackImpl<>(imCallback));
    }


    /**
     * 8.获取未读数量，消息ID为空时不发请求
     *
     * @param groupId     群组ID
     * @param messageIds  消息ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param imCallback
     */

    public void getUnreadMessageCount(String groupId, List<String> messageIds, String appId, String appSecret,
                                      IMServerCallback<UnreadCountResponse> imCallback) {

        // The body and group id are prepared up front, but they are only used if the id list is
        // non-empty.
        UnreadCountRequest request = new UnreadCountRequest();
        UnreadCountRequest.Body body = new UnreadCountRequest.Body();
        body.setGroupId(groupId);

        // A null or empty list sends no request, and imCallback is never called, so callers must
        // not wait on it in that case.
        if (messageIds != null && messageIds.size() > 0) {
            // Ids are sent as one comma-separated string, e.g. ["m1","m2","m3"] becomes
            // "m1,m2,m3".
            String imIdJoin = Joiner.on(",").join(messageIds);
            body.setMessageIds(imIdJoin);

            request.setBody(body);
            // App通用参数
            CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
            request.setCommonParam(commonParam);

            // 网络请求对象
            Call<UnreadCountResponse> call = iMessageService.getUnreadMessageCount(request);
            call.enqueue(new RetrofitCallbackImpl<>(imCallback));
        }

    }


    /**
     * 9.设置消息已读
     *
     * @param groupId     群组ID
     * @param messageIds  消息ID
     * @param userId      用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param imCallback
     */
    public void markAsRead(String groupId, List<String> messageIds, String userId, String appId, String appSecret,
                           IMServerCallback<ReportReadResponse> imCallback) {

        // Marks several messages in a group as read for one user, with the ids sent as one joined
        // string.
        ReportReadRequest request = new ReportReadRequest();
        ReportReadRequest.Body body = new ReportReadRequest.Body();
        body.setGroupId(groupId);

        // There is no empty-list guard here. An empty list is sent as "", and a null list or null
        // element makes Joiner throw NullPointerException before any request is made.
        String joinMsgId = Joiner.on(",").join(messageIds);
        body.setMessageIdList(joinMsgId);
        body.setUserId(userId);
        request.setBody(body);
        // App通用参数
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);
        // 标记已读
        Call<ReportReadResponse> call = iMessageService.markAsRead(request);
        call.enqueue(new RetrofitCallbackImpl<>(imCallback));
    }


    /**
     * 10.消息上报
     *
     * @param fromUserId  发送者用户ID
     * @param groupId     群组ID
     * @param messageId   消息ID
     * @param toUserIds   接收者用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param imCallback
     */
    public void reportMessage(
            String fromUserId,
            String groupId,
            String messageId,
            String toUserIds,
            String appId,
            String appSecret,
            IMServerCallback<ReportMessageResponse> imCallback) {

        // All four message fields are copied as given; toUserIds is already a single string, so no
        // joining happens here, unlike markAsRead.
        ReportMessageRequest request = new ReportMessageRequest();
        ReportMessageRequest.Body body = new ReportMessageRequest.Body();
        body.setGroupId(groupId);
        body.setFromUserId(fromUserId);
        body.setMessageId(messageId);
        body.setToUserIds(toUserIds);
        request.setBody(body);
        // App通用参数
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);
        // 网络请求对象

        Call<ReportMessageResponse> call = iMessageService.reportMessage(request);

        // No caching; the caller receives the raw report response.
        call.enqueue(new RetrofitCallbackImpl<>(imCallback));
    }


    /**
     * 11.OSS配置获取
     *
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param imCallback
     */
    public void getConfig(String appId, String appSecret, IMServerCallback<GetConfigResponse> imCallback) {

        // The endpoint needs only credentials; the body is set to an empty object rather than left
        // null, so a body is still present in the request.
        GetConfigRequest request = new GetConfigRequest();
        // 请求体为空对象
        request.setBody(new Object());
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);

        request.setCommonParam(commonParam);
        // Overrides onResponse to cache part of a successful reply.
        iSyncService.getConfig(request).enqueue(new RetrofitCallbackImpl<GetConfigResponse>(imCallback) {

            @Override
            public void onResponse(Call<GetConfigResponse> call, Response<GetConfigResponse> response) {
                super.onResponse(call, response);


                // Only the OSS config object from the response data is stored, under the fixed key
                // "OSS_CONFIG", which is shared by all users and replaced on every successful
                // fetch.
                if (isSuccessFul()) {
                    SharedPreferenceUtil.getInstance(IMService.this.mContext)
                            .put("OSS_CONFIG", response.body().getData().getAliOssConfig());

                }

            }
        });
    }


    /***-------------------------------------------------群操作--------------------------------------*/

    /**
     * 12.建群
     *
     * @param groupItem     存放群基本信息
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */

    public void addGroup(Group groupItem, String appId, String appSecret,
                         IMServerCallback<AddGroupResponse> apiCallback) {
        // Seven fields are copied from the Group, including the member list, which is passed by
        // reference.
        AddGroupRequest request = new AddGroupRequest();
        AddGroupRequest.Body body = new AddGroupRequest.Body();
        body.setFaceUrl(groupItem.getFaceUrl());
        body.setGroupId(groupItem.getGroupId());
        body.setGroupName(groupItem.getGroupName());
        body.setGroupType(groupItem.getGroupType());
        body.setGroupUserList(groupItem.getGroupUserList());
        body.setSchoolId(groupItem.getSchoolId());
        body.setUserId(groupItem.getUserId());
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Logcat.d("addGroup" + GsonUtil.toString(request));
        // The call goes through the group service field, not the interface type.
        Call<AddGroupResponse> call = IMGroupService.addGroup(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }


    /**
     * 13.解散群
     *
     * @param groupId     群组ID
     * @param operateUserId      操作者用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void delGroup(String groupId, String operateUserId, String appId, String appSecret,
                         IMServerCallback<DelGroupResponse> apiCallback) {

        // Dissolving a group sends only the group id and the operating user.
        DelGroupRequest request = new DelGroupRequest();
        DelGroupRequest.Body body = new DelGroupRequest.Body();
        body.setGroupId(groupId);
        body.setOperateUserId(operateUserId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<DelGroupResponse> call = IMGroupService.delGroup(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }

    /**
     * 14.添加群成员
     *
     * @param groupId     群组ID
     * @param operateUserId      操作者用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void addGroupMember(List<Group.Member> groupItem, String groupId, String operateUserId, String appId, String appSecret,
                               IMServerCallback<AddGroupMemberResponse> apiCallback) {
        // groupItem is a list of Group.Member objects, handed to the body unchanged, together with
        // the target group and the operator.
        AddGroupMemberRequest request = new AddGroupMemberRequest();
        AddGroupMemberRequest.Body body = new AddGroupMemberRequest.Body();
        body.setGroupUserList(groupItem);
        body.setGroupId(groupId);
        body.setOperateUserId(operateUserId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<AddGroupMemberResponse> call = IMGroupService.addGroupMember(request);
        // The request is built and logged before enqueue; logging does not affect the call.
        Logcat.d("request:" + GsonUtil.toString(request));

        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }


    /**
     * 15.删除群成员
     *
     * @param groupId     群组ID
     * @param operateUserId      操作者用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void delGroupMember(List<String> groupItem, String groupId, String operateUserId, String appId, String appSecret,
                               IMServerCallback<DelGroupMemberResponse> apiCallback) {

        // Unlike addGroupMember, removal takes plain user id strings, not Member objects.
        DelGroupMemberRequest request = new DelGroupMemberRequest();
        DelGroupMemberRequest.Body body = new DelGroupMemberRequest.Body();
        body.setUserIdList(groupItem);
        body.setGroupId(groupId);
        body.setOperateUserId(operateUserId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<DelGroupMemberResponse> call = IMGroupService.delGroupMember(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }

    /**
     * 16.添加禁言
     *
     * @param groupId     群组ID
     * @param operateUserId      操作者用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void addGroupBan(List<String> groupItem, String groupId, String operateUserId, String appId, String appSecret,
                               IMServerCallback<BaseGroupBanResponse> apiCallback) {
        // Ban requests use a body of group id, target user ids and operator; the same request type
        // serves addGroupBan, delGroupBan, groupUserAddBan and groupUserDelBan.
        BaseGroupBanRequest request = new BaseGroupBanRequest();
        BaseGroupBanRequest.Body body = new BaseGroupBanRequest.Body();
        body.setGroupId(groupId);
        body.setUserIdList(groupItem);
        body.setOperateUserId(operateUserId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<BaseGroupBanResponse> call = IMGroupService.addGroupBan(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }
    /**
     * 17.解除禁言
     *
     * @param groupId     群组ID
     * @param operateUserId      操作者用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void delGroupBan(List<String> groupItem, String groupId, String operateUserId, String appId, String appSecret,
                               IMServerCallback<BaseGroupBanResponse> apiCallback) {
        // The body is identical to addGroupBan; only the endpoint differs.
        BaseGroupBanRequest request = new BaseGroupBanRequest();
        BaseGroupBanRequest.Body body = new BaseGroupBanRequest.Body();
        body.setGroupId(groupId);
        body.setUserIdList(groupItem);
        body.setOperateUserId(operateUserId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        // The service method name is capitalized as DelGroupBan, and is called through the field.
        Call<BaseGroupBanResponse> call = IMGroupService.DelGroupBan(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }

    /**
     * 18.查询群全员禁言状态
     *
     * @param groupId     群组ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void banQuery(String groupId, String appId, String appSecret,
                            IMServerCallback<BanQueryResponse> apiCallback) {

        // Queries the group-wide mute state with only the group id.
        BanQueryRequest request = new BanQueryRequest();
        BanQueryRequest.Body body = new BanQueryRequest.Body();
        body.setGroupId(groupId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<BanQueryResponse> call = IMGroupService.banQuery(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }

    /**
     * 19.查询用户禁言状态
     *
     * @param userId     用户ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void userBanQuery(String userId, String appId, String appSecret,
                         IMServerCallback<BanUserQueryResponse> apiCallback) {
        // Queries mute state by user id alone, without a group id.
        BanUserQueryRequest request = new BanUserQueryRequest();
        BanUserQueryRequest.Body body = new BanUserQueryRequest.Body();
        body.setUserId(userId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<BanUserQueryResponse> call = IMGroupService.userBanQuery(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }

    /**
     * 20.查询群成员
     *
     * @param groupId     群组ID
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void queryGroupUser(String groupId, String appId, String appSecret,
                               IMServerCallback<QueryGroupUserResponse> apiCallback) {
        // Member lookup needs only the group id.
        QueryGroupUserRequest request = new QueryGroupUserRequest();
        QueryGroupUserRequest.Body body = new QueryGroupUserRequest.Body();
        body.setGroupId(groupId);
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<QueryGroupUserResponse> call = IMGroupService.queryGroupUser(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }


    /**
     * 21.查询用户所在的群
     *
     * @param userGroup     用户群组查询参数
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void queryGroupByUserInfo(UserGroupParam userGroup, String appId, String appSecret,
                                     IMServerCallback<QueryUserGroupResponse> apiCallback) {
        // Copies five filters (business type, generation type, group type, role, user id) from the
        // param.
        QueryUserGroupRequest request = new QueryUserGroupRequest();
        QueryUserGroupRequest.Body body = new QueryUserGroupRequest.Body();
        body.setGroupBusinessType(userGroup.getGroupBusinessType());
        body.setGroupGenType(userGroup.getGroupGenType());
        body.setGroupType(userGroup.getGroupType());
        body.setRole(userGroup.getRole());
        body.setUserId(userGroup.getUserId());
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<QueryUserGroupResponse> call = IMGroupService.queryGroupByUserInfo(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }


    /**
     * 22.根据用户信息查询群组信息
     *
     * @param userGroup     用户群组查询参数
     * @param appId       应用ID
     * @param appSecret   应用密钥
     * @param apiCallback
     */
    public void queryGroupByUserId(UserGroupParam userGroup, String appId, String appSecret,
                                     IMServerCallback<QueryGroupResponse> apiCallback) {
        // Reuses QueryUserGroupRequest but sets only group type, role and user id; business and
        // generation type stay unset. The endpoint and response type (QueryGroupResponse) differ
        // from queryGroupByUserInfo.
        QueryUserGroupRequest request = new QueryUserGroupRequest();
        QueryUserGroupRequest.Body body = new QueryUserGroupRequest.Body();
        body.setGroupType(userGroup.getGroupType());
        body.setRole(userGroup.getRole());
        body.setUserId(userGroup.getUserId());
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        Call<QueryGroupResponse> call = IMGroupService.queryGroupByUserId(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }


    /**
     * 23.设置限制禁言用户
     *
     * @param groupId     群组ID
     * @param userIdList     用户集合
     * @param imCallback  回调
     */
    public void groupUserAddBan(String groupId,List<String> userIdList,IMServerCallback<BaseResponse> imCallback) {
        // Unlike addGroupBan, the operator id, app id and secret are all read from IMManager's
        // IMConfig at call time. That config must already be set, and the callback uses the
        // generic BaseResponse.
        BaseGroupBanRequest request = new BaseGroupBanRequest();
        BaseGroupBanRequest.Body body = new BaseGroupBanRequest.Body();
        IMConfig imConfig = IMManager.getInstance().getIMConfig();

        body.setGroupId(groupId);
        body.setOperateUserId(imConfig.getUserId());
        body.setUserIdList(userIdList);
        CommonParam commonParam = RequestUtil.generateCommonParam(imConfig.getAppId(), imConfig.getAppSecret());
        request.setBody(body);
        request.setCommonParam(commonParam);
        // The enqueue is chained directly, and the result is relayed unchanged.
        IMGroupService.groupUserAddBan(request).enqueue(new RetrofitCallbackImpl<>(imCallback));

    }

    /**
     * 24.设置允许禁言用户
     *
     * @param groupId     群组ID
     * @param userIdList       用户集合
     * @param imCallback  回调
     */
    public void groupUserDelBan(String groupId,List<String> userIdList,IMServerCallback<BaseResponse> imCallback) {
        // Same construction as groupUserAddBan, including operator and credentials from IMConfig;
        // only the endpoint differs.
        BaseGroupBanRequest request = new BaseGroupBanRequest();
        BaseGroupBanRequest.Body body = new BaseGroupBanRequest.Body();
        IMConfig imConfig = IMManager.getInstance().getIMConfig();

        body.setGroupId(groupId);
        body.setOperateUserId(imConfig.getUserId());
        body.setUserIdList(userIdList);
        CommonParam commonParam = RequestUtil.generateCommonParam(imConfig.getAppId(), imConfig.getAppSecret());
        request.setBody(body);
        request.setCommonParam(commonParam);
        IMGroupService.groupUserDelBan(request).enqueue(new RetrofitCallbackImpl<>(imCallback));

    }


    /**
     * 25.修改群组基本信息
     */
    public void modifyGroupInfo(ModifyGroupInfoParam param, String appId, String appSecret,
                                IMServerCallback<ModifyGroupInfoResponse> apiCallback) {

        // Four fields are copied from the param, which carries the operator id itself rather than
        // reading it from IMConfig.
        ModifyGroupInfoRequest request = new ModifyGroupInfoRequest();
        ModifyGroupInfoRequest.Body body = new ModifyGroupInfoRequest.Body();
        body.setGroupId(param.getGroupId());
        body.setGroupFaceUrl(param.getGroupFaceUrl());
        body.setGroupName(param.getGroupName());
        body.setOperateUserId(param.getOperateUserId());
        request.setBody(body);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);

        // The method is named modifyGroupInfo here but calls the service's modifyGroupBaseInfo
        // endpoint.
        Call<ModifyGroupInfoResponse> call = IMGroupService.modifyGroupBaseInfo(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }


    /* ----------------------------------------------- 发送群组消息 ----------------------------------------------- */
    /**
     * 26.发送群组消息
     *
     * @param userId       用户id
     * @param groupId      群组ID
     * @param notification 通知信息
     * @param apiCallback  回调
     */
    public void sendGroupMessage(String userId,String groupId,String notification,IMMessage imMessage,
                                 String appId, String appSecret,
                                 IMServerCallback<SendGroupMessageResponse> apiCallback) {

        // The sender's user id, group, notification text and message are all supplied by the
        // caller; credentials come from the arguments.
        SendGroupMessageRequest mRequest = new SendGroupMessageRequest();
        SendGroupMessageRequest.Body mBody = new SendGroupMessageRequest.Body();
        // The callback flag is set to true for every group message, with no way for the caller to
        // change it.
        mBody.setCallback(true);
        mBody.setGroupId(groupId);
        // The IMMessage is serialized to a JSON string and sent as a string field, so the server
        // receives JSON nested inside the request JSON.
        mBody.setMessageData(GsonUtil.toString(imMessage));
        mBody.setUserId(userId);
        mBody.setNotification(notification);
        mRequest.setBody(mBody);
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        mRequest.setCommonParam(commonParam);
        Call<SendGroupMessageResponse> call = IMGroupService.sendGroupMessage(mRequest);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));

    }

    /* ----------------------------------------------- 发送用户推送 ----------------------------------------------- */
    /**
     * 26.发送用户推送
     *
     * @param messageBody       用户消息实体对象
     * @param messageType      消息类型
     * @param toUserIdList  接受对象
     * @param apiCallback  回调
     */
    public void sendUserPush(UserPushRequest.MessageBody messageBody, int messageType,List<String> toUserIdList,
                             String appId, String appSecret, IMServerCallback<UserPushResponse> apiCallback){

        // The message body object from the caller is attached as-is.
        UserPushRequest request = new UserPushRequest();
        UserPushRequest.Body body = new UserPushRequest.Body();
        body.setMessageBody(messageBody);
        IMConfig iMConfig = IMManager.getInstance().getIMConfig();
        // The sender is always the current IMConfig user, while app id and secret still come from
        // the arguments, so both sources must be set.
        String fromUserId = iMConfig.getUserId();
        body.setFromUserId(fromUserId);
        body.setToUserIdList(toUserIdList);
        body.setMessageType(messageType);
        request.setBody(body);

        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);
        Call<UserPushResponse> call = iMessageService.sendUserPush(request);
        call.enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }


    /**
     * 27.清空群操作
     *
     * @param operateUserId       操作者
     * @param groupId      群组id
     * @param endTime  截止时间戳(指定时间戳之前消息删除)
     * @param apiCallback  回调
     */
    public void clearGroupMessage(String operateUserId, String groupId, String endTime,String appId, String appSecret,
                                  IMServerCallback<ClearMessageResponse> apiCallback){

        // Clears group messages before endTime, which is passed through as a string without
        // parsing or checks.
        ClearMessageRequest request = new ClearMessageRequest();
        ClearMessageRequest.Body body = new ClearMessageRequest.Body();
        body.setEndTime(endTime);
        body.setGroupId(groupId);
        body.setOperateUserId(operateUserId);
        request.setBody(body);

        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setCommonParam(commonParam);
        iMessageService.clearGroupMessage(request).enqueue(new RetrofitCallbackImpl<>(apiCallback));

    }

    /**
     * 28.审核消息上报
     *
     * @param body       bodyStr
     * @param apiCallback  回调
     */
    public void auditMessage(String appId, String appSecret, AuditMessageBody body,
                             IMServerCallback<AuditMessageResponse> apiCallback){
        // The caller's AuditMessageBody is used directly as the body, with no field copying, so
        // later changes to it before serialization would be sent.
        AuditMessageRequest request = new AuditMessageRequest();
        CommonParam commonParam = RequestUtil.generateCommonParam(appId, appSecret);
        request.setBody(body);
        request.setCommonParam(commonParam);

        iMessageService.auditMessage(request).enqueue(new RetrofitCallbackImpl<>(apiCallback));
    }


    /**
     * 29..查询目标用户权限信息
     *
     * @param authType        消息类型
     * @param queryType          查询类型
     * @param target  消息目标用户ID
     * @param imCallback  回调
     */
    public void queryPermissionByTarget(int authType,int queryType,String target,List<String> targetBlackList, IMServerCallback<QueryPermissionByTargetResponse> imCallback){

        // Copies auth type, query type, target and blacklist into the body.
        QueryPermissionByTargetRequest request = new QueryPermissionByTargetRequest();
        QueryPermissionByTargetRequest.Body body = new QueryPermissionByTargetRequest.Body();
        body.setAuthType(authType);
        body.setQueryType(queryType);
        body.setTarget(target);
        body.setTargetBlackList(targetBlackList);
        IMConfig iMConfig = IMManager.getInstance().getIMConfig();
        // There are no credential parameters; app id and secret are read from IMManager's
        // IMConfig, which must be set before this call.
        CommonParam commonParam = RequestUtil.generateCommonParam(iMConfig.getAppId(), iMConfig.getAppSecret());
        request.setBody(body);
        request.setCommonParam(commonParam);

        // The result is relayed unchanged through the plain wrapper.
        iUserPermissionService.queryPermissionByTarget(request).enqueue(new RetrofitCallbackImpl<>(imCallback));
    }





}
