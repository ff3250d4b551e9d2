/*
 * Runs the app's IM session as one shared instance. init stores the caller's configuration, sets
 * up logging, the local database and the HTTP service, and, when login is needed, fetches a token
 * config (and an OSS config if enabled). It then initialises the TIM SDK, starts OSS and logs in.
 * Results and connection changes go to the single IMConnectCallback kept from init. Fetched
 * configs are cached in SharedPreferences so that a failed fetch can fall back to them, and
 * incoming custom messages are parsed from JSON on a background thread, routed to per-type
 * handlers and delivered in batches to an IMsgEventListener.
 */
package com.iflytek.im_lib.api;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.im_gateway.api.TMApi;
import com.iflytek.im_gateway.interfaces.IMCallback;
import com.iflytek.im_gateway.interfaces.IMServerCallback;
import com.iflytek.im_gateway.interfaces.IMStateCallback;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_gateway.model.IMConfig;
import com.iflytek.im_gateway.model.TokenConfig;
import com.iflytek.im_gateway.model.response.sync.AliOssConfig;
import com.iflytek.im_gateway.model.response.sync.GetConfigResponse;
import com.iflytek.im_gateway.model.response.sync.TokenConfigResponse;
import com.iflytek.im_gateway.model.response.user.AuthResponse;
import com.iflytek.im_gateway.model.response.user.UserRefreshResponse;
import com.iflytek.im_gateway.thread.ThreadUtils;
import com.iflytek.im_gateway.utils.SharedPreferenceUtil;
import com.iflytek.im_lib.constant.Constants;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.handler.MsgHandlerFactory;
import com.iflytek.im_lib.interfaces.IMConnectCallback;
import com.iflytek.im_lib.interfaces.IMsgEventListener;
import com.iflytek.im_lib.interfaces.IUserInfoCallBack;
import com.iflytek.im_lib.model.IMUserInfo;
import com.iflytek.im_lib.model.User;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.model.message.base.IMMessageBody;
import com.iflytek.im_lib.serivces.IMService;
import com.iflytek.im_lib.utils.DateUtils;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.IMLog;
import com.iflytek.im_lib.utils.IMUtils;
import com.iflytek.im_oss.OSSManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class IMManager {
    /**
     * Date pattern that checkIsOssExpire uses to parse the cached OSS expiration string.
     */
    private static String FORMAT_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Starts as an empty IMConfig so getIMConfig and getLoginUser return an object before init;
     * init replaces it with the caller's config.
     */
    private IMConfig mIMConfig = new IMConfig();
    /**
     * Holds the TIM user signature, filled from the server response or from the cached copy;
     * loginTIM refuses to log in and reports GET_TOKEN_FAIL while it is null.
     */
    private TokenConfig mTokenConfig;
    /**
     * OSS credentials; the login path sets them only when useOSS is true, and initOss overwrites
     * them with the app-level config.
     */
    private AliOssConfig mOssConfig;
    /**
     * Extra map stored by init or setExt and returned by getExt; no other method shown reads it.
     */
    private Map ext;
    /**
     * Created lazily by getInstance and never reset in this class, so every caller shares one
     * instance.
     */
    private static IMManager instance;

    /**
     * 初始化时判断是否使用oss
     */
    private boolean useOSS = false;

    /**
     * 避免重复注册AppMessage事件监听，注册一次即可
     */
    private boolean hasInit = false;

    /**
     * Application passed to init; initOss and checkIsOssExpire read it, so they need init to have
     * run first.
     */
    private Application mContext;
    /**
     * The one receiver for login, error, connection and logout events; a later init call replaces
     * it.
     */
    private IMConnectCallback mIMConnectCallback;

    /**
     * Listener registered by the first addMessageEventCallback call; removeMessageListener
     * unregisters it and a successful logout drops the reference.
     */
    private TIMMessageListener timMessageListener;

    public IMConfig getIMConfig() {
        return mIMConfig;
    }

    public Map getExt() {
        return ext;
    }

    public void setExt(Map ext) {
        this.ext = ext;
    }

    /**
     * The login path reads this flag, so it must be set before init for OSS to be configured
     * during login.
     */
    public void setUseOSS(boolean useOSS) {
        this.useOSS = useOSS;
    }

    public boolean isUseOSS() {
        return useOSS;
    }

    public static IMManager getInstance() {
        // The check and the creation both run under the class lock, so concurrent first calls
        // still build only one instance.
        synchronized (IMManager.class) {
            if (IMUtils.isEmpty(instance)) {
                instance = new IMManager();
            }
        }
        return instance;
    }

    /**
     * The database and network service are set up before the login status is read, because the
     * config fetch goes through IMService. Only a status of 3 starts the config fetch and TIM
     * login; any other value calls onLogin at once with no network work. ext may be null.
     */
    public void init(@NotNull final IMConfig IMConfig, @NotNull final Application application, Map ext,
                     @NotNull final IMConnectCallback connectCallback) {
        IMLog.init(application, false); // 初始化日志
        this.mContext = application;
        this.mIMConfig = IMConfig;
        this.mIMConnectCallback = connectCallback;
        this.ext = ext;
        IMDataManager.getInstance().init(application, mIMConfig.getUserId()); // db 初始化
        IMService.getInstance().init(application, IMConfig.isDebug(), IMConfig.getBaseUrl()); //网络请求初始化

        int status = IMManager.getInstance().getLoginStatus();
        if (status == 3) {
            getConfigAndLoginTIM(application); // 获取token，登陆IM
        } else {
            connectCallback.onLogin();
        }
    }

    /**
     * 初始化Manager
     *
     * @param application - application
     */
    public void init(@NotNull final IMConfig IMConfig, @NotNull final Application application,
                     @NotNull final IMConnectCallback connectCallback) {
        // Same as the four-argument init with ext set to null.
        init(IMConfig, application, null, connectCallback);
    }

    public void unInit() {
        // Only the TMApi layer is torn down; the stored config, callback, token and hasInit flag
        // keep their values.
        TMApi.getInstance().unInit();
    }

    /**
     * 获取token配置和OSS配置 然后登陆IM和OSS
     */
    private void getConfigAndLoginTIM(final Application context) {
        // Asynchronous: both outcomes end either in initTIM followed by initOssAndLoginTim, or in
        // an onError on the connect callback.
        IMService.getInstance().getConfigWithToken(mIMConfig.getAppId(), mIMConfig.getUserId(), mIMConfig.getAppSecret(),
                new IMServerCallback<TokenConfigResponse>() {
                    @Override
                    public void onSuccess(Response<TokenConfigResponse> response) {
                        TokenConfigResponse.Data data = response.body().getData();
                        mTokenConfig = data.getToken();
                        // A non-zero SDK app id already in the config wins; only 0 is replaced by
                        // the server's app key parsed as an int, e.g. "1400000000" becomes
                        // 1400000000.
                        if (mIMConfig.getTmAppSdkAppId() == 0) mIMConfig.setTmAppSdkAppId(Integer.parseInt(data.getTmConfig().getAppKey()));
                        // With OSS disabled the server's OSS config is ignored and mOssConfig
                        // keeps any earlier value.
                        if (useOSS) {
                            mOssConfig = response.body().getData().getAliOssConfig();
                        }
                        if (mTokenConfig != null) {
                            IMLog.d("getConfigAndLoginTIM", "token config received");
                            // The token cache is keyed per user, e.g. user id "u1" gives
                            // "TOKEN_CONFIGu1", while the OSS cache below uses one fixed key for
                            // all users.
                            String tokenConfigKey = "TOKEN_CONFIG" + IMManager.getInstance().getIMConfig()
                                    .getUserId();
                            SharedPreferenceUtil.getInstance(context).put(tokenConfigKey, mTokenConfig);
                            if (useOSS && mOssConfig != null) {
                                // The OSS copy is written only when OSS is enabled and the
                                // response carried one, which the offline fallback later requires.
                                SharedPreferenceUtil.getInstance(context).put("OSS_CONFIG", mOssConfig);
                            }
                            // The TIM SDK is initialised before login, as on the cached-config
                            // fallback.
                            initTIM(context);
                            initOssAndLoginTim(context);
                        } else {
                            // A successful response without a token is reported as
                            // ERROR_RESPONSE_DATA, and neither TIM nor OSS is started.
                            if (mIMConnectCallback != null) {
                                mIMConnectCallback
                                        .onError(Constants.ErrorCode.ERROR_RESPONSE_DATA, "tokenConfig ossConfig can not refer null");
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        Logcat.d("get config fail use local config login");
                        // Same per-user key as the success path, so only a token cached for this
                        // user id is reused.
                        String tokenConfigKey = "TOKEN_CONFIG" + IMManager.getInstance().getIMConfig().getUserId();
                        TokenConfig oldTokenConfig = (TokenConfig) SharedPreferenceUtil.getInstance(context).get(tokenConfigKey,
                                TokenConfig.class);
                        AliOssConfig oldOss = SharedPreferenceUtil.getInstance(context).get("OSS_CONFIG",
                                AliOssConfig.class);
                        // The offline fallback needs a cached token config, and a cached OSS
                        // config when OSS is used. If a required one is missing, the server
                        // error is passed to the connect callback.
                        if (oldTokenConfig != null && (!useOSS || oldOss != null)) {
                            // 使用本地保存的配置登陆
                            mTokenConfig = oldTokenConfig;
                            if (useOSS) {
                                mOssConfig = oldOss;
                            }
                            initTIM(context);
                            initOssAndLoginTim(context);
                        } else {
                            if (mIMConnectCallback != null) {
                                mIMConnectCallback.onError(errorCode, errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the app-level config with app id and secret only (no user id) and initialises OSS
     * from it, separately from login. The callback gets onSuccess only when OSSManager reports a
     * successful init; a failed init becomes OSS_INIT_FAIL and a request error is passed through
     * unchanged. Needs init to have set mContext.
     */
    public void initOss(final IMServerCallback<GetConfigResponse> imServerCallback) {
        final OSSManager ossManager = OSSManager.getInstance();
        IMService.getInstance().getConfig(mIMConfig.getAppId(), mIMConfig.getAppSecret(),
                new IMServerCallback<GetConfigResponse>() {
                    @Override
                    public void onSuccess(Response<GetConfigResponse> response) {
                        // Replaces the shared OSS config that the login path also uses.
                        mOssConfig = response.body().getData().getAliOssConfig();
                        boolean isOssInit = ossManager.initOSS(mContext, mOssConfig.getAccessKeyId(),
                                mOssConfig.getAccessKeySecret(), mOssConfig.getBucket(), mOssConfig.getEndpoint(),
                                mOssConfig.getExpirationDate(), mOssConfig.getSecurityToken());
                        if (imServerCallback != null && isOssInit) {
                            Logcat.d("OSS init success");
                            imServerCallback.onSuccess(response);
                        } else if (imServerCallback != null) {
                            imServerCallback.onError(Constants.ErrorCode.OSS_INIT_FAIL, "OSS init fail");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (imServerCallback != null) {
                            imServerCallback.onError(errorCode, errorMessage);
                        }
                    }
                });
    }

    /**
     * Reads the OSS config cached under "OSS_CONFIG", so it relies on an earlier OSS-enabled login
     * having stored one.
     */
    public boolean checkIsOssExpire() {
        String expirationDate = SharedPreferenceUtil.getInstance(mContext).get("OSS_CONFIG", AliOssConfig.class)
                .getExpirationDate();
        Date expiredDate = DateUtils.string2Date(expirationDate, FORMAT_TIME);
        // Milliseconds left until expiration; an expiration already past gives a negative value.
        // Example: 30 minutes left gives 1,800,000, which counts as expiring when
        // Constants.OSS_EXPIRE_DATE is at least that.
        long time = expiredDate.getTime() - new Date().getTime();
        return time <= Constants.OSS_EXPIRE_DATE;
    }

    /**
     * 初始化OSS和登陆IM
     */
    private void initOssAndLoginTim(final Application context) {
        final OSSManager ossManager = OSSManager.getInstance();
        // With OSS enabled but no config available, OSS_INIT_FAIL is reported and no login is
        // attempted.
        if (useOSS && mOssConfig == null) {
            if (mIMConnectCallback != null) {
                mIMConnectCallback.onError(Constants.ErrorCode.OSS_INIT_FAIL, "OSS init fail");
            }
            return;
        }
        // OSS init and login run on ThreadUtils' single-thread runner rather than on the thread
        // that delivered the config response.
        ThreadUtils.getInstance().getSingleThreadRun(new ThreadUtils.DealWithRunnable() {
            @Override
            public void dealWithCallBack() {
                if (!useOSS) {
                    loginTIM(context);
                } else {
                    boolean isOssInit = ossManager.initOSS(context, mOssConfig.getAccessKeyId(), mOssConfig.getAccessKeySecret(),
                            mOssConfig.getBucket(), mOssConfig.getEndpoint(), mOssConfig.getExpirationDate(),
                            mOssConfig.getSecurityToken());
                    // Login happens only after OSS reports a successful init; a failed init
                    // reports OSS_INIT_FAIL and skips login.
                    if (isOssInit) {
                        loginTIM(context);
                        Logcat.d("OSS init success");
                    } else {
                        if (mIMConnectCallback != null) {
                            mIMConnectCallback.onError(Constants.ErrorCode.OSS_INIT_FAIL, "OSS init fail");
                        }
                        Logcat.d("OSS init fail");
                    }

                }
            }
        });
    }

    /**
     * 获取签名token并将其本地化，用于登陆IM
     */
    @Deprecated
    private void getTokenAndLoginTIM(final Application context) {
        // Fetches only the token and calls loginTIM directly, with no OSS setup and no initTIM
        // call beforehand.
        IMService.getInstance().getToken(mIMConfig.getAppId(), mIMConfig.getUserId(), mIMConfig.getAppSecret(),
                new IMServerCallback<AuthResponse>() {
                    @Override
                    public void onSuccess(Response<AuthResponse> response) {
                        mTokenConfig = response.body().getData();
                        loginTIM(context);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        Logcat.d("get token fail use local token login");
                        String tokenConfigKey = "TOKEN_CONFIG" + IMManager.getInstance().getIMConfig().getUserId();
                        // The cached token may be absent; loginTIM then reports GET_TOKEN_FAIL
                        // instead of logging in.
                        mTokenConfig = (TokenConfig) SharedPreferenceUtil.getInstance(context).get(tokenConfigKey,
                                TokenConfig.class);
                        loginTIM(context);
                    }
                });
    }

    /**
     * 登陆腾讯IM，用于接收消息和发送消息
     */
    private void loginTIM(final Application context) {
        // Guard shared by every login path: without a token no TMApi login is attempted.
        if (mTokenConfig == null) {
            Logcat.d("tokenConfig is null");
            if (mIMConnectCallback != null) {
                mIMConnectCallback.onError(Constants.ErrorCode.GET_TOKEN_FAIL, "tokenConfig is null");
            }
            return;
        }
        // Logs in with the config's user id and the token's user signature; TMApi error codes and
        // messages reach the connect callback unchanged.
        TMApi.getInstance().login(mIMConfig.getUserId(), mTokenConfig.getTmUserSig(), new IMCallback() {
            @Override
            public void onError(int i, String s) {
                Logcat.d("tim login fail:(" + i + ")" + s);
                if (mIMConnectCallback != null) {
                    mIMConnectCallback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                Logcat.d("初始化用户db调用");
                // Offline push setup is called before onLogin, so listeners hear about the login
                // only after that step has run or been skipped.
                setOfflinePushConfig(context);
                if (mIMConnectCallback != null) {
                    mIMConnectCallback.onLogin();
                }
            }
        });
    }

    /**
     * 初始化IMSDK
     */
    private void initTIM(Application context) {
        // Forwards TIM SDK state events to the connect callback; conversation refresh, group tips,
        // Wi-Fi auth and refresh events are dropped.
        TMApi.getInstance().initTIM(context, mIMConfig, new IMStateCallback() {
            @Override
            public void onForceOffline() {
                if (mIMConnectCallback != null) {
                    mIMConnectCallback.onForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                if (mIMConnectCallback != null) {
                    mIMConnectCallback.onUserSigExpired();
                }
            }

            @Override
            public void onConnected() {
                Logcat.d("onConnected");
                if (mIMConnectCallback != null) {
                    mIMConnectCallback.onConnected();
                }
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> list) {

            }

            @Override
            public void onDisconnected(int i, String s) {
                // The disconnect code and message are only logged; onDisConnected receives
                // neither.
                Logcat.d("onDisconnected" + i + s);
                if (mIMConnectCallback != null) {
                    mIMConnectCallback.onDisConnected();
                }
            }

            @Override
            public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {

            }

            @Override
            public void onWifiNeedAuth(String s) {

            }

            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * Delegates to TMApi; init treats a result of 3 as the case that needs a fresh login.
     */
    public int getLoginStatus() {
        return TMApi.getInstance().getLoginStatus();
    }

    /**
     * 注销
     */
    public void logout(final IMCallback callback) {
        // Errors go to both the connect callback and the caller's callback; on success the connect
        // callback hears onLogout before the caller's onSuccess. hasInit is not cleared here, so
        // reset() is needed before addMessageEventCallback will register again.
        TMApi.getInstance().logout(new IMCallback() {
            @Override
            public void onError(int i, String s) {
                if (mIMConnectCallback != null) {
                    mIMConnectCallback.onError(i, s);
                }
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if (mIMConnectCallback != null) {
                    timMessageListener = null;
                    mIMConnectCallback.onLogout();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 用户信息修改
     */
    public void updateUser(User user, IMServerCallback<UserRefreshResponse> imServerCallback) {
        // Sends the user update with the app credentials; the server result goes straight to the
        // caller's callback.
        IMService.getInstance().userRefresh(user, mIMConfig.getAppId(), mIMConfig.getAppSecret(), imServerCallback);
    }

    public void removeMessageListener() {
        // Unregisters through TIMManager; neither the field nor hasInit is cleared, so a later
        // addMessageEventCallback still skips registration until reset() is called.
        if (timMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(timMessageListener);
        }
    }

    /**
     * 设置消息离线推送
     */
    public void setOfflinePushConfig(Application context) {
        // Push is configured only when the config carries a push config, and the push service is
        // initialised before the offline settings are applied.
        if (mIMConfig.getTmPushConfig() == null) return;
        TMApi.getInstance().initTMPush(context, mIMConfig);
        TMApi.getInstance().setOfflineSettings(mIMConfig);
    }

    /**
     * 获取登陆用户
     */
    public String getLoginUser() {
        // Returns the configured user id rather than one reported by the SDK, so it is available
        // before login completes.
        return mIMConfig.getUserId();
    }

    /**
     * 设置消息监听
     */
    public void addMessageEventCallback(final IMsgEventListener listener) {
        // A new listener is built on every call, but only the one from the first call (or the
        // first after reset) is registered; listeners passed to later calls are never invoked.
        final TIMMessageListener messageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                final List<IMMessage> appMessageList = new ArrayList<>();
                final List<TIMMessage> timMessageList = new ArrayList<>();
                if (list == null) {
                    return false;
                }
                ThreadUtils.getInstance().getSingleThreadRun(new ThreadUtils.DealWithRunnable() {
                    @Override
                    public void dealWithCallBack() {
                        for (TIMMessage message : list) {
                            // Only the first element of each message is examined; a message whose
                            // first element is not custom lands in neither list and is never
                            // delivered.
                            TIMElem elem = message.getElement(0);
                            TIMElemType elemType = elem.getType();
                            // 自定义消息回调
                            if (elemType == TIMElemType.Custom) {
                                //获取自定义消息内容
                                byte[] data = ((TIMCustomElem) elem).getData();
                                //将自定义数据转字符串
                                String str = new String(data);
                                // The payload is decoded with the platform default charset and
                                // trimmed before being parsed as JSON.
                                str = str.trim();

                                IMMessage appMessage;

                                // JSON that fails to parse, or parses to null, skips only this
                                // message; the rest of the batch continues.
                                try {
                                    appMessage = GsonUtil.toObject(str, IMMessage.class);
                                    if (appMessage == null) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    Logcat.e(e.getMessage());
                                    continue;
                                }
                                int messageType = appMessage.getMessageType();

                                //跳过类型211的消息
                                if (messageType == IMMessage.MESSAGE_TYPE_GROUP_SIGNAL) {
                                    continue;
                                }

                                Log.d("onNewMessages", "解析消息体：：" + appMessage.toString());
                                if (TextUtils.isEmpty(appMessage.getAppId())) {
                                    // appId为空，则不是app的消息，除了系统消息,其他消息都由腾讯处理
                                    if (isSystemMsg(messageType)) {//为系统消息设置发送者为自己的appID，让其后续保存入对应appid的db
                                        appMessage.setAppId(mIMConfig.getAppId());
                                    } else {
                                        // 交给腾讯消息回调处理
                                        timMessageList.add(message);
                                        continue;
                                    }
                                }

                                // The body is a second JSON string nested in the message; if it
                                // fails to parse, the conversation id stays null but the message
                                // is still processed.
                                String string = appMessage.getMessageBody();
                                IMMessageBody appMessageBody = null;
                                try {
                                    appMessageBody = GsonUtil.toObject(string, IMMessageBody.class);
                                } catch (Exception e) {
                                    Logcat.e(e.getMessage());
                                }
                                // Group messages use the receiver as the conversation. For
                                // one-to-one messages it is the other party: sender "a", receiver
                                // "b" and logged-in user "b" give "a", while logged-in user "a"
                                // gives "b".
                                String currentConversationId = null;
                                if (appMessageBody != null) {
                                    String senderId = appMessageBody.getSenderId();
                                    String receiverId = appMessageBody.getReceiverId();
                                    currentConversationId = senderId;
                                    if (appMessage.isGroupMessage()) {
                                        //当接收群消息时将receiverId设置为会话id
                                        currentConversationId = receiverId;
                                    } else {
                                        //这里判断senderId始终为对方
                                        if (IMManager.getInstance().getIMConfig().getUserId().equals(senderId)) {//本人id
                                            currentConversationId = receiverId;
                                        }
                                    }
                                }
                                //已存在的消息（103、203类型除外）以及110、210类型消息不处理
                                if (messageType != IMMessage.MESSAGE_TYPE_C2C_REVOKE && messageType != IMMessage.MESSAGE_TYPE_GROUP_REVOKE
                                        && IMDataManager.getInstance().isMessageExist(appMessage.getMessageId())
                                        || messageType == 210 || messageType == 110) {
                                    // Because && binds tighter than ||, the test is (not a revoke
                                    // and already stored) or type 210 or type 110: a revoke with a
                                    // stored id still passes, while 110 and 210 are skipped
                                    // whether stored or not.
                                    continue;
                                }
                                // Send time and seq come from the TIM message, overriding whatever
                                // the JSON held; the time is normalised to milliseconds.
                                appMessage.setSendTime(getTimestamp(message));
                                appMessage.setSeq(message.getSeq());
                                // The handler gets the conversation id as an argument; the
                                // message's own conversation id field is set only after the
                                // handler returns.
                                MsgHandlerFactory.get(messageType).handleMessage(appMessage, currentConversationId, listener);
                                appMessage.setConversationId(currentConversationId);
                                // Only normal and custom messages, one-to-one or group, are
                                // batched for onNewAppMessages; other types are handled solely by
                                // their handler.
                                if (messageType == IMMessage.MESSAGE_TYPE_C2C_NORMAL || messageType == IMMessage.MESSAGE_TYPE_GROUP_NORMAL
                                        || messageType == IMMessage.MESSAGE_TYPE_C2C_CUSTOM || messageType == IMMessage.MESSAGE_TYPE_GROUP_CUSTOM) {
                                    if (!TextUtils.isEmpty(appMessage.getAppId())) {//标识为用户的消息
                                        appMessageList.add(appMessage);
                                    }
                                }
                            }
                        }
                        //appMsg类型消息通知
                        if (appMessageList.size() != 0 && listener != null) {
                            listener.onNewAppMessages(appMessageList);
                        }
                        //TIM消息类型消息通知
                        if (timMessageList.size() > 0 && listener != null) {
                            listener.onNewMessages(timMessageList);
                        }
                    }
                });
                return false;
            }
        };
        // Only the first call after construction or reset() registers a listener with TMApi and
        // stores it in the timMessageListener field, which removeMessageListener() then uses.
        if (!hasInit) {
            timMessageListener = messageListener;
            TMApi.getInstance().addMessageListener(timMessageListener);
            hasInit = true;
        }
    }

    /**
     * 获取毫秒级时间戳，时间戳为秒级则×1000
     */
    private long getTimestamp(TIMMessage message) {
        //如果时间戳为10位则补全数据
        if (String.valueOf(message.timestamp()).length() == 10) {
            // A 10-digit value is taken as seconds, e.g. 1600000000 becomes 1600000000000 ms.
            return message.timestamp() * 1000;

        } else {//其他情况直接返回
            // Any other length, such as a 13-digit millisecond value, is returned unchanged.
            return message.timestamp();
        }
    }

    public void reset() {
        // Only clears the flag; the listener registered earlier stays registered unless
        // removeMessageListener is called.
        hasInit = false;
    }

    public void makeMsgRead(String userId) {
        // Marks one-to-one messages with this user as read; the result is ignored, so callers get
        // no success or failure signal.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * 通过uid获取腾讯IM用户信息
     *
     * @param uidList  用户列表
     */
    public void getUserInfo(@NotNull List<String> uidList, @NotNull IUserInfoCallBack<List<IMUserInfo>> callback) {
        // Each SDK profile becomes an IMUserInfo with six copied fields; an empty result gives the
        // callback an empty list, and SDK errors pass through unchanged.
        V2TIMManager.getInstance().getUsersInfo(uidList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                List<IMUserInfo> userInfos = new ArrayList<>();
                if (!v2TIMUserFullInfos.isEmpty()) {
                    for (V2TIMUserFullInfo v2TIMUserFullInfo : v2TIMUserFullInfos) {
                        IMUserInfo userInfo = new IMUserInfo();
                        userInfo.setAllowType(v2TIMUserFullInfo.getAllowType());
                        userInfo.setFaceUrl(v2TIMUserFullInfo.getFaceUrl());
                        userInfo.setGender(v2TIMUserFullInfo.getGender());
                        userInfo.setNickName(v2TIMUserFullInfo.getNickName());
                        userInfo.setSelfSignature(v2TIMUserFullInfo.getSelfSignature());
                        userInfo.setUserId(v2TIMUserFullInfo.getUserID());
                        userInfos.add(userInfo);
                    }
                }
                if (callback != null) {
                    callback.onSuccess(userInfos);
                }
            }
        });
    }

    private boolean isSystemMsg(int messageType) {
        // These three types are the only ones that are kept when their appId is empty; they are
        // assigned this app's id so they are stored under it.
        return messageType == IMMessage.MESSAGE_TYPE_GROUP_OPERATION || messageType == IMMessage.MESSAGE_TYPE_GROUP_PROHIBIT || messageType == IMMessage.MESSAGE_TYPE_C2C_PROHIBIT;
    }
}
