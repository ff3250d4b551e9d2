/*
 * Wraps the Tencent IM SDK managers behind one app-wide instance, translating SDK listeners and
 * callbacks into the module's IMCallback and IMStateCallback interfaces. initTIM must run before
 * login, because it initialises the SDK and installs the user config whose listeners forward
 * connection, account, group and refresh events. Group calls go through V2TIMManager, and each
 * group method has a "signal_" variant that targets a separately named group. initTMPush stores
 * the IMConfig in TMPushTokenMgr before registering with a device-brand push service, so that a
 * token arriving later can be bound to the matching business id.
 */
package com.iflytek.im_gateway.api;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.iflytek.im_gateway.interfaces.IMCallback;
import com.iflytek.im_gateway.interfaces.IMStateCallback;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_gateway.model.IMConfig;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
* @Description: Tencent Message Api
*/
public class TMApi {

    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance.
     */
    private static TMApi instance = new TMApi();

    private TMApi() {

    }

    public final static int IM_STATUS_LOGINED = 1;

    public final static int IM_STATUS_LOGINING = 2;

    public final static int IM_STATUS_LOGOUT = 3;

    /**
     * 获取TMApi实例
     *
     * @return TMApi实例
     */
    public static TMApi getInstance() {
        return instance;
    }


    /**
     * 初始化TIM
     *
     * @param appContext      Application上下文,请务必传入Application的Context
     * @param imConfig        初始化配置信息
     */
    public void initTIM(Context appContext,
                        IMConfig imConfig, IMStateCallback imStateCallback) {

        // The SDK itself is initialised only in the main process, but the user config below is
        // applied in every process that calls this method.
        if (SessionWrapper.isMainProcess(appContext)) {
            //仅在主进程初始化IMSDK
            TIMSdkConfig config = new TIMSdkConfig(imConfig.getTmAppSdkAppId())
                    .enableLogPrint(true)
                    .setLogLevel(6)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() +
                            "/justfortest/");

            //初始化IMSDK
            TIMManager.getInstance().init(appContext, config);
        }

        //设置登录信息并监听登录状态变化
        TIMUserConfig userConfig = initUserConfig(imStateCallback);
        //禁用存储功能[可选]
        userConfig.disableStorage();
        // 开启消息已读回执[可选]
        userConfig.enableReadReceipt(true);
        // The listeners built by initUserConfig take effect only through this call, so state
        // events reach imStateCallback only after initTIM has run.
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    /**
     * 逆初始化
     */
    public void unInit() {
        TIMManager.getInstance().unInit();
    }

    /**
     * Each listener logs the event and forwards it with the same arguments; every forward first
     * checks stateCallback, so a null callback is allowed and events are then only logged.
     */
    private TIMUserConfig initUserConfig(
            final IMStateCallback stateCallback) {
        return new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
        //账号状态监听
                    @Override
                    public void onForceOffline() {
                        Logcat.e("onForceOffline");
                        if (null != stateCallback) {
                            stateCallback.onForceOffline();
                        }
                    }

                    @Override
                    public void onUserSigExpired() {
                        Logcat.e("onUserSigExpired");
                        if (null != stateCallback) {
                            stateCallback.onUserSigExpired();
                        }
                    }
                })
                .setConnectionListener(new TIMConnListener() {
        //连接状态监听
                    @Override
                    public void onConnected() {
                        Logcat.e("onConnected");
                        if (null != stateCallback) {
                            stateCallback.onConnected();
                        }
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        Logcat.e("onDisconnected");
                        if (null != stateCallback) {
                            stateCallback.onDisconnected(code, desc);
                        }
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        Logcat.e("onWifiNeedAuth");
                        if (null != stateCallback) {
                            stateCallback.onWifiNeedAuth(name);
                        }
                    }
                })
                .setGroupEventListener(new TIMGroupEventListener() {
        //群组事件监听
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        if (null != stateCallback) {
                            stateCallback.onGroupTipsEvent(elem);
                        }
                        Logcat.e("onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                })
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (null != stateCallback) {
                            stateCallback.onRefresh();
                        }
                        Logcat.e("onRefresh");
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        if (null != stateCallback) {
                            stateCallback.onRefreshConversation(conversations);
                        }
                        Logcat.e(
                                "onRefreshConversation, conversation size: " + conversations.size());
                    }
                });
    }


    /**
     * Unlike removeMessageListener, this does not check for null; the listener goes straight to
     * the SDK.
     */
    public void addMessageListener(TIMMessageListener listener) {
        TIMManager.getInstance().addMessageListener(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        if (null != listener) {
            TIMManager.getInstance().removeMessageListener(listener);
        }
    }

    /**
     * The outcome arrives asynchronously through the SDK callback; callback may be null, in which
     * case the result is only logged.
     */
    public void login(String identifier, String userSig, final IMCallback callback) {
        TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (null != callback) {
                    callback.onError(code, desc);
                }
                Logcat.d("login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
                Logcat.d("tim login success");
            }
        });
    }

    /**
     * Same pattern as login: asynchronous, and a null callback leaves only the log line.
     */
    public void logout(final IMCallback callback) {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (null != callback) {
                    callback.onError(code, desc);
                }
                Logcat.d("logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
                Logcat.d("tim logout success");
            }
        });
    }

    public String getLoginUser() {
        return TIMManager.getInstance().getLoginUser();
    }

    public int getLoginStatus() {
        return TIMManager.getInstance().getLoginStatus();
    }

    public boolean isInited() {
        return TIMManager.getInstance().isInited();
    }

    /**
     * Offline push is always switched on; only the two reminder sounds come from the config, so
     * getTmPushConfig() must return a non-null object.
     */
    public void setOfflineSettings(IMConfig config) {
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        settings.setEnabled(true);
        settings.setC2cMsgRemindSound(config.getTmPushConfig().getC2cOfflineVoice());
        settings.setGroupMsgRemindSound(config.getTmPushConfig().getGroupOfflineVoice());
        TIMManager.getInstance().setOfflinePushSettings(settings);
    }

    /**
     * Unlike login and logout, callback is invoked without a null check, so a non-null callback is
     * required here and in the other group methods.
     */
    public void joinGroup(String groupId, String message, @NotNull final IMCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, message, new V2TIMCallback() {
      @Override
      public void onError(int code, String desc) {
          callback.onError(code, desc);
      }

      @Override
      public void onSuccess() {
          callback.onSuccess();
      }
    });
    }

    /**
     * Prefixes the id so that the same business id maps to a second, distinct group; for example
     * groupId "42" joins "signal_42".
     */
    public void joinSignalGroup(String groupId, String message, @NotNull final IMCallback callback) {
        V2TIMManager.getInstance().joinGroup("signal_" + groupId, message, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * 退出群聊回调
     */
    public void quitGroup(String groupID, @NotNull final IMCallback callback) {
        // The callback is notified before the result is logged.
        V2TIMManager.getInstance().quitGroup(groupID, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
                Logcat.d("quitGroup onError:" + code + "-" + desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
                Logcat.d("quitGroup success");
            }
        });
    }

    public void quitSignalGroup(String groupID, @NotNull final IMCallback callback) {
        // Applies the same "signal_" prefix as joinSignalGroup, so it leaves the group that method
        // joined.
        V2TIMManager.getInstance().quitGroup("signal_" + groupID, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
                Logcat.d("quitGroup onError:" + code + "-" + desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
                Logcat.d("quitGroup success");
            }
        });
    }

    /**
     * 解散群聊回调
     */
    public void dismissGroup(String groupID, @NotNull final IMCallback callback) {
        // The callback is notified before the result is logged.
        V2TIMManager.getInstance().dismissGroup(groupID, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
                Logcat.d("dismissGroup onError:" + code + "-" + desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
                Logcat.d("dismissGroup success");
            }
        });
    }

    public void dismissSignalGroup(String groupID, @NotNull final IMCallback callback) {
        // Targets the prefixed group, leaving the unprefixed group with the same id untouched.
        V2TIMManager.getInstance().dismissGroup("signal_" + groupID, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
                Logcat.d("dismissGroup onError:" + code + "-" + desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
                Logcat.d("dismissGroup success");
            }
        });
    }

    /**
     * The brand checks are separate ifs rather than an else chain, so registration runs for every
     * check that matches the device.
     */
    public void initTMPush(Application application, IMConfig imConfig) {
        // Must come first: TMPushTokenMgr.setPushToken reads this config when a token arrives,
        // such as from the vivo callback below.
        TMPushTokenMgr.getInstance().setTmConfig(imConfig);
        if (IMFunc.isBrandXiaoMi()) {
            // 注册接口
            MiPushClient.registerPush(application, String.valueOf(imConfig.getTmPushConfig().getAppXMId()),
                    String.valueOf(imConfig.getTmPushConfig().getAppXMKey()));
        }
        if (IMFunc.isBrandHuawei()) {
            HMSAgent.init(application);
            HMSAgent.connect(null, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    // A result of 0 means the connection succeeded, and only then is a token
                    // requested; the token request's result is logged only when it is non-zero.
                    if (rst == 0) {
                        HMSAgent.Push.getToken(new GetTokenHandler() {
                            @Override
                            public void onResult(int rst) {
                                if (rst != 0) {
                                    Logcat.d("huawei gettoken error, error code is :", rst);
                                }
                            }
                        });
                    }
                }
            });
        }

        // This brand check goes through the push SDK's own utility and needs the application
        // context, unlike the IMFunc checks.
        if (MzSystemUtils.isBrandMeizu(application)) {
            // 注册接口
            PushManager.register(application, imConfig.getTmPushConfig().getAppMZId(),
                    imConfig.getTmPushConfig().getAppMZKey());
        }

        if (IMFunc.isBrandVivo()) {
            PushClient.getInstance(application).initialize();
            PushClient.getInstance(application).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // State 0 means push was turned on; only then is the registration id read and
                    // handed to TMPushTokenMgr, which binds it to the IM account.
                    if (state == 0) {
                        String regId =
                                PushClient.getInstance(application).getRegId();
                        Logcat.e("vivopush open vivo push success regId = " + regId);
                        TMPushTokenMgr.getInstance().setPushToken(regId);
                    } else {
                        Logcat.e("vivopush open vivo push fail state = " + state);
                    }
                }
            });
        }

    }
}
