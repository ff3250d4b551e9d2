/*
 * Wraps one pluggable real-time audio/video engine behind a process-wide singleton and pairs its
 * actions with requests to a room server. The expected order is initAv, which fetches the user's
 * config and picks a platform number, then registerIFlyAVManager, which hands that config to the
 * engine, then registerEventHandler and enterRoom. Most public methods return early until both the
 * config and the engine exist. Engine events reach one shared dispatcher that fans them out to
 * weakly held listeners, and it drops events about the user's own share stream while no share is
 * running. After a successful join, a Timer sends heartbeats, reports Connect, Disconnect or
 * Reconnect to listeners, and rejoins on the server when the user is found offline.
 */
package com.iflytek.edu.avmerge;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.iflytek.av_gateway.interfaces.AvServerCallback;
import com.iflytek.av_gateway.model.response.BaseResponse;
import com.iflytek.av_gateway.model.response.KickRoomResponse;
import com.iflytek.av_gateway.model.response.room.JoinRoomResponse;
import com.iflytek.av_gateway.model.response.room.ListRoomUserResponse;
import com.iflytek.av_gateway.model.response.room.RoomUserResponse;
import com.iflytek.av_gateway.model.response.user.RoomUserStatusResponse;
import com.iflytek.av_gateway.model.response.user.UserConfigResponse;
import com.iflytek.av_gateway.model.response.user.UserSignResponse;
import com.iflytek.av_gateway.serivces.AvService;
import com.iflytek.edu.avcommon.AvSDKConfig;
import com.iflytek.edu.avcommon.Constants;
import com.iflytek.edu.avcommon.EventHandler;
import com.iflytek.edu.avcommon.FlyRtcAvInitConfig;
import com.iflytek.edu.avcommon.FlyRtcHttpConfig;
import com.iflytek.edu.avcommon.IAudioStateListener;
import com.iflytek.edu.avcommon.IFlyAVManager;
import com.iflytek.edu.avcommon.IFlyConfParams;
import com.iflytek.edu.avcommon.IOnDurationCallback;
import com.iflytek.edu.avcommon.IScreenShareListener;
import com.iflytek.edu.avcommon.IScreenShareStartEndListener;
import com.iflytek.edu.avcommon.IScreenShareSuccessErrorListener;
import com.iflytek.edu.avcommon.NetQuality;
import com.iflytek.edu.avcommon.SignalMessage;
import com.iflytek.edu.avcommon.VideoConfig;
import com.iflytek.edu.avcommon.VolumeInfo;
import com.iflytek.edu.avcommon.log.logging.Logcat;
import com.iflytek.edu.avcommon.util.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

/**
 * All session state lives in instance fields of the singleton. destroy clears the listeners and
 * the heartbeat but leaves the config, ids and flags in place, and a later initAv overwrites them.
 */
public class FlyAVManager {

    private static final String TAG = "AV_FlyAVManager" ;

    /**
     * volatile is what makes the double-checked locking in getInstance work, so a thread can never
     * see a reference to a partly constructed instance.
     */
    private static volatile FlyAVManager uniqueSingleton;

    /**
     * The engine set by registerIFlyAVManager. It is null until then, and the guarded methods
     * check it together with mAvSDKConfig.
     */
    private IFlyAVManager mIFlyAVManager;
    /**
     * Built on the first successful config fetch and reused by later ones. Each fetch overwrites
     * the platform, the app id for that platform and the room, user and name fields.
     */
    private AvSDKConfig mAvSDKConfig ;
    /**
     * The single dispatcher built in configAvPlatform. The same instance is handed to the engine
     * on every ready registerEventHandler call, and it is removed from the engine only when
     * mHandler becomes empty.
     */
    private EventHandler mEventHandler ;
    /**
     * Listeners are held weakly, so a caller must keep its own strong reference. Once a listener
     * is collected, its entry stays in the list but every fan-out loop skips it.
     */
    private ArrayList<WeakReference<FlyAVEventHandler>> mHandler = new ArrayList<>();
    private Application mContext ;

    /**
     * The token from the user config response. enterRoom passes it to the engine when the room is
     * entered.
     */
    private String mToken ;
    /**
     * The room, user and name come from the init config and are what the server requests use.
     * getRoomId and getUserId instead read the engine's copies.
     */
    private String mRoomId ;
    private String mUserId ;
    private String mUserName ;

    /**
     * Both flags start false and are changed only by the two local mute methods. checkStreamNotify
     * combines them into one open or closed notification.
     */
    private boolean mIsLocalAudioEnable ;
    private boolean mIsLocalVideoEnable ;


    /**
     * Each TimerTask can be scheduled only once, so timer() always discards the old pair and
     * builds a new Timer and TimerTask.
     */
    private Timer timer ;
    private TimerTask timerTask ;

    /**
     * Counts stream-notify retries. It is reset to 0 by each first attempt and raised once per
     * failure.
     */
    private int retryTime = 0 ;
    /**
     * Remembers the last role passed to switchRole.
     */
    private int mClientRole ;

    /**
     * Kept from initAv so that enterRoom can fill in the conference parameters and timer() can
     * read the heartbeat domain and period.
     */
    private UserConfigResponse.Data mUserConfigResponseData ;
    /**
     * True only between an accepted server join in enterRoom and the next leaveRoom call, which
     * uses it to skip a second leave.
     */
    private boolean mIsEnterRoom = false ;
    private FlyRtcAvInitConfig mFlyRtcAvInitConfig ;
    /**
     * Set when the share sign request succeeds and cleared when the stop sign request succeeds.
     * processShareScreen reads it to decide whether share-stream events reach listeners.
     */
    private boolean mIsStartShareScreen = false ;

    /**
     * Set by any failed heartbeat and cleared once a status check or rejoin succeeds. While it is
     * true, each successful beat triggers a status check.
     */
    private boolean mIsLastHeartBeatFail = false ;
    /**
     * Starts at 0, so the gap to the current time is huge and the first successful heartbeat
     * always runs a room status check.
     */
    private long mLastHeartBeatSuccessTime = 0 ;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two racing threads from each creating one.
     */
    public static FlyAVManager getInstance() {
        if (uniqueSingleton == null) {
            synchronized (FlyAVManager.class) {
                if (uniqueSingleton == null) {
                    uniqueSingleton = new FlyAVManager();
                }
            }
        }
        return uniqueSingleton;
    }

    /**
     * 获取AV配置 并初始化AV平台
     * @param context
     * @param flyRtcAvInitConfig 注册成功后的配置信息
     * @param flyAVCallback 结果回调
     */
    public void initAv(final Application context , FlyRtcAvInitConfig flyRtcAvInitConfig , final FlyAVCallback flyAVCallback) {
        // These fields are stored before any request, so they are set even when the config fetch
        // later fails, and configAvPlatform and the callbacks read them from here.
        this.mRoomId = flyRtcAvInitConfig.getRoomId() ;
        this.mUserId = flyRtcAvInitConfig.getUserId() ;
        this.mUserName = flyRtcAvInitConfig.getUserName() ;
        this.mFlyRtcAvInitConfig = flyRtcAvInitConfig ;
        this.mContext = context ;

        // Logging is set up with the application context first; getLogFilePath later reads the
        // path back through the same context.
        LogcatUtil.init(context);

        // The app id, secret and base URL are installed in the shared HTTP manager before the
        // first request. streamNotify later reads the app id back from that config.
        FlyRtcHttpConfig flyRtcHttpConfig =  new FlyRtcHttpConfig.Builder()
                .setAuthAppId(flyRtcAvInitConfig.getAppId())
                .setAuthAppSecret(flyRtcAvInitConfig.getAppSecret())
                .setNetUrl(flyRtcAvInitConfig.getBaseURL())
                .build() ;
        FlyRtcHttpManager.getInstance().initHttp(context , flyRtcHttpConfig);

        // The config request is asynchronous; success and every kind of failure are reported only
        // through flyAVCallback.
        AvService.getInstance().getUserConfig(mUserId, mRoomId, new AvServerCallback<UserConfigResponse>() {
            @Override
            public void onError(int code, String msg) {
                // All failures reach the caller as code 900, with the original code in brackets.
                // For example, HTTP 404 "Not Found" becomes onError(Constants.ERROR_CODE_SERVER_ERROR, "[404]Not Found").
                flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + code + "]" + msg);
            }

            @Override
            public void onSuccess(Response<UserConfigResponse> response) {
                if (response.code() == 200) { // 网络请求成功
                    if (response.body().getCode() == 200) { // 接口请求成功
                        // Even with HTTP 200 and body code 200, the call fails when the data or
                        // its channel is missing, because the channel selects the platform. For
                        // example, an empty channel gives onError(code 900, "[200]" + message).
                        if (response.body().getData() == null || TextUtils.isEmpty(response.body().getData().getChannel())) {
                            flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.body().getCode() + "]" + response.body().getMessage());
                            return ;
                        }
                        // The order matters: the data is stored first so enterRoom and timer() can
                        // use it, and configAvPlatform runs before onSuccess so the platform
                        // passed to the caller is already set.
                        mUserConfigResponseData = response.body().getData() ;
                        configAvPlatform(context, response.body().getData());
                        mToken = response.body().getData().getToken() ;
                        flyAVCallback.onSuccess(mAvSDKConfig.getPlatform() , "");
                    } else { // 接口请求有错误
                        flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.body().getCode() + "]" + response.body().getMessage());
                    }
                } else { // 网络请求失败
                    flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.code() + "]" + response.message());
                }
            }
        });

    }

    /**
     * Maps the server's channel name to a platform number from 1 to 5 and stores the app id
     * through that platform's setter. Two names both map to 2, and 4 uses the same app id setter
     * as 3. A name outside the listed cases sets neither platform nor app id. The method then
     * copies the ids and builds the event dispatcher, which captures this response's channel.
     */
    private void configAvPlatform(Application context, UserConfigResponse.Data data) {
        this.mContext = context ;
        if (mAvSDKConfig == null) {
            mAvSDKConfig = new AvSDKConfig.Builder().build();
        }
        String appId = data.getAppId();
        switch (data.getChannel()) {
            case "Agora":
                mAvSDKConfig.setPlatform(1) ;
                mAvSDKConfig.setSwAppId(appId);
                break ;
            case "Tencent":
                mAvSDKConfig.setPlatform(2) ;
                mAvSDKConfig.setTxAppId(appId);
                break ;
            case "T":
                mAvSDKConfig.setPlatform(2) ;
                mAvSDKConfig.setTxAppId(appId);
                break ;
            case "Rong":
                mAvSDKConfig.setPlatform(3) ;
                mAvSDKConfig.setRyAppId(appId);
                break ;
            case "Feixun":
                mAvSDKConfig.setPlatform(4) ;
                mAvSDKConfig.setRyAppId(appId);
                break ;
            case "Huawei":
                mAvSDKConfig.setPlatform(5) ;
                mAvSDKConfig.setHwAppId(appId);
                // Platform 5 also needs an address, taken from the domain in the same response's
                // config block for that platform.
                mAvSDKConfig.setHwAdress(data.getHuaweiConfig().getDomain());
                break ;
        }

        mAvSDKConfig.setRoomId(mRoomId);
        mAvSDKConfig.setUserId(mUserId);
        mAvSDKConfig.setUserName(mUserName);

        // Each callback walks mHandler in insertion order and calls the same method on every
        // listener that has not been collected.
        mEventHandler = new EventHandler() {
            @Override
            public void onError(int error, String message) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onError(error , message);
                }
            }

            @Override
            public void onWarning(int warn, String message) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onWarning(warn , message);
                }
            }

            @Override
            public void onNetworkQuality(NetQuality quality, HashMap<String, NetQuality> qualityStatsList) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onNetworkQuality(quality , qualityStatsList);
                }
            }

            @Override
            public void onUserEnterRoom(String uid, String channel) {
                // Join events for the user's own share id are dropped unless a share was started
                // through this manager.
                if (processShareScreen(uid)) return;

                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onUserEnterRoom(uid , channel);
                }
            }

            @Override
            public void onUserInfoUpdate(String uid, String info) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onUserInfoUpdate(uid , info);
                }
            }

            @Override
            public void onUserExitRoom(String uid, String reason) {
                // The share filter on exit events applies only to the two channel names mapped to
                // platform 2; on other platforms, exits of the share id reach listeners.
                if ("Tencent".equals(data.getChannel()) || "T".equals(data.getChannel())) {
                    if (processShareScreen(uid)) return;
                }

                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onUserExitRoom(uid , reason);
                }
            }

            @Override
            public void onUserVolume(ArrayList<VolumeInfo> volumeList, int totalVolume) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onUserVolume(volumeList , totalVolume);
                }
            }

            @Override
            public void onUserVideoAvailable(String uid, String streamId, boolean available) {
                // Video availability of the own share id is hidden the same way while no share is
                // running.
                if (processShareScreen(uid)) return;

                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onUserVideoAvailable(uid, streamId , available);
                }
            }

            @Override
            public void onUserAudioAvailable(String uid, String streamId, boolean available) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onUserAudioAvailable(uid, streamId , available);
                }
            }

            @Override
            public void onLocalJoinChannelSuccess(String channel, String uid) {
                // A local join reported under the own share id is also hidden unless sharing is
                // active.
                if (processShareScreen(uid)) return;
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onLocalJoinChannelSuccess(channel , uid);
                }
            }

            @Override
            public void onExitRoom(int stats, String message) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onExitRoom(stats, message);
                }
            }

            @Override
            public void onUserExpired() {

                // On expiry, a fresh sign is fetched for the engine's user and room ids, and the
                // new token is handed back to the engine.
                AvService.getInstance().getUserSign(getUserId(), getRoomId(), new AvServerCallback<UserSignResponse>() {
                    @Override
                    public void onSuccess(Response<UserSignResponse> response) {
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                UserSignResponse.Data data = response.body().getData();
                                // Platform 1 renews with 0 as the second argument, and platform 5
                                // passes the ctime from the sign response as an int. On other
                                // platforms the new token is not passed on.
                                if (mAvSDKConfig.getPlatform() == 1) {
                                    mIFlyAVManager.renewToken(data.getToken() , 0);
                                } else if (mAvSDKConfig.getPlatform() == 2) {

                                } else if (mAvSDKConfig.getPlatform() == 3) {

                                } else if (mAvSDKConfig.getPlatform() == 5) {
                                    mIFlyAVManager.renewToken(data.getToken() , response.body().getData().getCtime().intValue());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed sign request is routed through the dispatcher, so listeners
                        // receive it like an engine error.
                        mEventHandler.onError(code , message);
                    }
                });


            }

            @Override
            public void onHeartbeatNotify(String uid, String onlineStatus , long timestamp) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onHeartbeatNotify(uid, onlineStatus , timestamp);
                }
            }

            @Override
            public void onRecvCustomCmdMsg(SignalMessage signalMessage) {
                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                    if (flyAVEventHandler != null) flyAVEventHandler.onRecvCustomCmdMsg(signalMessage);
                }
            }
        };

    }

    /**
     * 注册实际LMS接口
     * @param mIFlyAVManager LMS接口
     */
    public void registerIFlyAVManager(IFlyAVManager mIFlyAVManager) {
        // Must run after initAv has succeeded, because it passes mContext and the mAvSDKConfig
        // that configAvPlatform filled with the chosen platform.
        this.mIFlyAVManager = mIFlyAVManager ;
        this.mIFlyAVManager.init(mContext , mAvSDKConfig);
    }

    public void destroy() {
        // Listeners are dropped and the heartbeat is stopped before the engine check, so both
        // happen even when no engine was ever registered.
        mHandler.clear();
        if (timer != null) timer.cancel();
        if (timerTask != null) timerTask.cancel();
        timerTask = null ;
        timer = null ;
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.destroy();
    }


    /**
     * 注册AV平台广播回调
     * @param flyAVEventHandler 参数回调
     */
    public void registerEventHandler(FlyAVEventHandler flyAVEventHandler) {
        // The listener is stored even before setup is complete, but the engine only receives the
        // dispatcher on a call made after registerIFlyAVManager.
        this.mHandler.add(new WeakReference<>(flyAVEventHandler));
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.registerEventHandler(mUserId , mEventHandler);
    }

    /**
     * 注销AV平台广播
     */
    public void removeEventHandler(FlyAVEventHandler flyAVEventHandler) {
        // 列表中保存的是弱引用，需按引用的对象移除
        Iterator<WeakReference<FlyAVEventHandler>> iterator = this.mHandler.iterator();
        while (iterator.hasNext()) {
            // Removes every entry that points at this listener, including duplicates. Passing null
            // removes the entries whose listener has been collected.
            if (iterator.next().get() == flyAVEventHandler) {
                iterator.remove();
            }
        }
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        // The engine keeps the dispatcher until the last listener entry is gone.
        if (mHandler.isEmpty()) mIFlyAVManager.removeEventHandler(mEventHandler);
    }

    /**
     * 设置视频帧率等参数
     * @param videoConfig 视频配置
     */
    public void setVideoEncoderParam(VideoConfig videoConfig) {
        // Like most public methods here, this logs and does nothing until both the config and the
        // engine exist.
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.configVideo(videoConfig);

    }

    /**
     * 加入房间
     */
    public void enterRoom(int channelProfile , IFlyConfParams conferenceParams , FlyAVCallback flyAVCallback) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        // Cleared before the request, so a failed join leaves leaveRoom as a no-op apart from
        // stopping the heartbeat.
        mIsEnterRoom = false ;
        AvService.getInstance().joinRoom(mUserId, mRoomId, mUserName, new AvServerCallback<JoinRoomResponse>() {
            @Override
            public void onSuccess(Response<JoinRoomResponse> response) {
                if (response.code() == 200) { // 网络请求成功
                    if (response.body().getCode() == 200) { // 接口请求成功
                        // The conference parameters are completed from the stored user config
                        // before the engine enters the room.
                        if (mUserConfigResponseData != null) {
                            // The config block that carries a conference IP is checked first. The
                            // block that carries a ctime is consulted only when the first one is
                            // absent. The IP is written only when it is not empty.
                            if (mUserConfigResponseData.getFeiXunConfig() != null) {
                                if (!TextUtils.isEmpty(mUserConfigResponseData.getFeiXunConfig().getConferenceIp())) {
                                    conferenceParams.setIp(mUserConfigResponseData.getFeiXunConfig().getConferenceIp());
                                    conferenceParams.setConferenceIp(mUserConfigResponseData.getFeiXunConfig().getConferenceIp());
                                }

                                // A moderator flag of 0 means not moderator, and any other value
                                // means moderator; a flag of 2, for example, sets moderator to
                                // true.
                                if (mUserConfigResponseData.getFeiXunConfig().getModeratorFlag() == 0) {
                                    conferenceParams.setModerator(false);
                                } else {
                                    conferenceParams.setModerator(true);
                                }
                            } else if (mUserConfigResponseData.getHuaweiConfig() != null) {
                                if (mUserConfigResponseData.getHuaweiConfig().getModeratorFlag() == 0) {
                                    conferenceParams.setModerator(false);
                                } else {
                                    conferenceParams.setModerator(true);
                                }
                                conferenceParams.setHwCtime(mUserConfigResponseData.getHuaweiConfig().getCtime());
                            }
                        }
                        // The engine enters the room only after the server has accepted the join,
                        // using the token saved by initAv.
                        mIFlyAVManager.enterRoom(mUserId , mToken , mRoomId , channelProfile , conferenceParams);
                        mIsEnterRoom = true ;
                        // The heartbeat starts with no delay, and success is reported, only when a
                        // callback was passed.
                        if (flyAVCallback != null) {
                            timer(0);
                            flyAVCallback.onSuccess(mAvSDKConfig.getPlatform() , "");
                        }
                    } else { // 接口请求有错误
                        if (flyAVCallback != null) {
                            // Errors here add the platform string in front of the code, for
                            // example "[" + platform string + "][503]" + message.
                            flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + mAvSDKConfig.getPlatformStr() + "][" + response.body().getCode() + "]" + response.body().getMessage());
                        }
                    }
                } else { // 网络请求失败
                    if (flyAVCallback != null) {
                        flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + mAvSDKConfig.getPlatformStr() + "][" + response.code() + "]" + response.message());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (flyAVCallback != null) {
                    flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + mAvSDKConfig.getPlatformStr() + "][" + code + "]" + msg);
                }
            }
        });

    }

    /**
     * 退出房间
     */
    public void leaveRoom(FlyAVCallback flyAVCallback) {

        // The heartbeat is stopped first, even when setup is incomplete or the user never entered
        // the room.
        if (timer != null) timer.cancel();
        if (timerTask != null) timerTask.cancel();
        timerTask = null ;
        timer = null ;

        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            return ;
        }

        // The flag is cleared before the asynchronous request, so a second call made while the
        // first is pending returns here.
        if (!mIsEnterRoom) return ;
        mIsEnterRoom = false ;
        AvService.getInstance().leaveRoom(getUserId() , getRoomId() , new AvServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                if (response.code() == 200) { // 网络请求成功
                    if (response.body().getCode() == 200) { // 接口请求成功
                        if (flyAVCallback != null) {
                            // Every outcome ends with leaveChannel, so the engine leaves even when
                            // the server rejects or fails. On success the callback runs before the
                            // channel is left.
                            flyAVCallback.onSuccess(mAvSDKConfig.getPlatform() , "");
                        }
                        mIFlyAVManager.leaveChannel(getRoomId());
                    } else { // 接口请求有错误
                        if (flyAVCallback != null) {
                            flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + mAvSDKConfig.getPlatformStr() + "][" + response.body().getCode() + "]" + response.body().getMessage());
                        }
                        mIFlyAVManager.leaveChannel(getRoomId());
                    }
                } else { // 网络请求失败
                    if (flyAVCallback != null) {
                        flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + mAvSDKConfig.getPlatformStr() + "][" + response.code() + "]" + response.message());
                    }

                    mIFlyAVManager.leaveChannel(getRoomId());
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (flyAVCallback != null) {
                    // Transport errors report -1 instead of the code passed to onError.
                    flyAVCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + mAvSDKConfig.getPlatformStr() + "][-1]" + msg);
                }
                mIFlyAVManager.leaveChannel(getRoomId());
            }
        });
    }

    /**
     * 静音
     * @param muted 是否静音
     */
    public void muteLocalAudioStream(boolean muted) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        // The flag stores whether audio is on, the opposite of muted. Only platform 1 reports the
        // change to the server.
        mIsLocalAudioEnable = !muted ;
        if (mAvSDKConfig.getPlatform() == 1) {
            // For example, muting audio while video is on still notifies "1"; muting it while
            // video is also off notifies "0".
            checkStreamNotify();
        }
        mIFlyAVManager.muteLocalAudioStream(muted);
    }

    /**
     * 关闭视频
     * @param mute 是否关闭
     */
    public View muteLocalVideoStream(boolean mute) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return null ;
        }
        mIsLocalVideoEnable = !mute ;
        if (mAvSDKConfig.getPlatform() == 1) {
            checkStreamNotify();
        }
        // Returns the engine's view, or null when setup is incomplete.
        return mIFlyAVManager.muteLocalVideoStream(mute);
    }

    /**
     * 接受关闭视频
     * @param uid 远端用户ID
     * @param mute 是否关闭
     */
    public void muteRemoteVideoStream(String uid, boolean mute) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.muteRemoteVideoStream(uid , mute);
    }

    /**
     * 接受远端音频
     * @param uid 远端用户ID
     * @param mute 是否关闭
     */
    public void muteRemoteAudioStream(String uid, boolean mute) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.muteRemoteAudioStream(uid , mute);
    }

    /**
     * 切换前后置摄像头
     * @param isFront 是否使用前置摄像头
     */
    public void switchCamera(boolean isFront) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.switchCamera(isFront);
    }

    /**
     * 设置视频关闭中间的位图
     */
    public void setVideoMuteImage(Bitmap bitmap , int type) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.setVideoMuteImage(bitmap , type);
    }

    /**
     * 发送自定义消息
     * @param msgId 消息ID
     */
    public void sendCustomCmdMsg(int msgId, SignalMessage signalMessage) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.sendCustomCmdMsg(msgId, signalMessage);
    }

    /**
     * 开启预览
     */
    public View startLocalPreview() {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return null ;
        }
        return mIFlyAVManager.renderLocalUserVideo(mUserId);

    }

    /**
     * 关闭预览
     */
    public void stopLocalPreview() {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.removeLocalUserVideo();
    }

    /**
     * 启动远端显示
     * @param uid 远端用户id
     */
    public View startRemoteView(String uid, String streamId , boolean isNeedShow) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return null ;
        }

        View remoteView = null ;

        // When isNeedShow is false, null is returned without touching the engine.
        if (!isNeedShow) return null ;

        // Any stream id containing "share_" at any position goes to the share-screen renderer.
        if (streamId.contains("share_")) {
            remoteView = startRemoteShareScreenView(uid);
            if (mAvSDKConfig.getPlatform() == 1 || mAvSDKConfig.getPlatform() == 3) {
                // On platforms 1 and 3, showing the own share stream notifies the server. For
                // example, with user id u7, streamId "share_u7" and uid u7, it sends ("1",
                // "share_u7").
                if (streamId.equals("share_" + getUserId())) {
                    streamNotify("1" , "share_" + uid , false);
                }
            }

        } else {
            // Camera streams are rendered by uid alone; streamId only chooses the path.
            remoteView = mIFlyAVManager.renderRemoteUserVideo(String.valueOf(uid));
        }
        return remoteView ;
    }

    private View startRemoteShareScreenView(String uid) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return null ;
        }
        return mIFlyAVManager.renderRemoteShareScreenVideo(uid);

    }

    /**
     * 停止远端显示
     * @param uid 远端用户id
     */
    public void stopRemoteView(String uid , String streamId) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        // The remote view is removed for every stream id; only the server notification depends on
        // the platform and the id.
        mIFlyAVManager.removeRemoteUserVideo(uid);

        if (mAvSDKConfig.getPlatform() == 1 || mAvSDKConfig.getPlatform() == 3) {
            // Matches either the plain own id or the own share id. For example, with user u7 and
            // streamId "share_u7", it sends ("0", "share_" + uid).
            if (streamId.equals(getUserId()) || streamId.equals("share_" + getUserId())) {
                streamNotify("0" , "share_" + uid , false);
            }
        }
    }

    /**
     * 启动屏幕分享
     */
    public void startShareScreen(VideoConfig videoConfig, final IScreenShareStartEndListener listener) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        // The share stream joins under its own id made from the user id, for example "share_u7"
        // for user u7.
        String shareScreenUserId = "share_" + mUserId ;
        AvService.getInstance().getUserSign(shareScreenUserId , mRoomId, new AvServerCallback<UserSignResponse>() {
            @Override
            public void onSuccess(Response<UserSignResponse> response) {
                if (response.code() == 200) { // 网络请求成功
                    // A 200 response without data is reported with the body code and message, and
                    // the sharing flag stays unchanged.
                    if (response.body().getData() == null) {
                        if (listener != null) {
                            listener.onError(response.body().getCode() , response.body().getMessage());
                        }
                        return ;
                    }
                    // The flag is set before the engine starts, so the engine's events for the
                    // share id pass processShareScreen instead of being dropped.
                    mIsStartShareScreen = true ;
                    mIFlyAVManager.startShareScreen(response.body().getData().getToken() , shareScreenUserId, videoConfig,
                            new IScreenShareListener() {
                                @Override
                                public void onSuccess(String message) {
                                }

                                @Override
                                public void onError(int error, String message) {
                                    if (listener != null) {
                                        listener.onError(error , message);
                                    }
                                }

                                @Override
                                public void onTokenWillExpire() {
                                    // When the share token nears expiry, a sign for the engine's
                                    // user id is fetched and passed to renewToken with its ctime.
                                    // Failures of this request are ignored.
                                    AvService.getInstance().getUserSign(getUserId(), getRoomId(), new AvServerCallback<UserSignResponse>() {
                                        @Override
                                        public void onSuccess(Response<UserSignResponse> response) {
                                            if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                                                String token = response.body().getData().getToken();
                                                long ctime = response.body().getData().getCtime().intValue();

                                                mIFlyAVManager.renewToken(token, ctime);
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String message) {

                                        }
                                    });
                                }
                            }, listener);
                } else { // 网络请求失败
                    if (listener != null) {
                        listener.onError(response.code() , response.message());
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code ,  message);
                }
            }
        });
    }

    /**
     * 停止屏幕分享
     */
    public void stopShareScreen(String userId, final IScreenShareSuccessErrorListener listener) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG, "mAvSDKConfig or mIFlyAVManager is null");
            return;
        }
        AvService.getInstance().getUserSign(userId, getRoomId(), new AvServerCallback<UserSignResponse>() {
            @Override
            public void onSuccess(Response<UserSignResponse> response) {
                if (response.code() == 200) { // 网络请求成功
                    // With a null body, the HTTP code and message are reported; with a body but no
                    // data, the body's code and message are used.
                    if (response.body() == null || response.body().getData() == null) {
                        if (listener != null) {
                            listener.onError(response.body() == null ? response.code() : response.body().getCode() , response.body() == null ? response.message() : response.body().getMessage());
                        }
                        return ;
                    }
                    // The flag is cleared before the engine stops, so later events for the share
                    // id are dropped again.
                    mIsStartShareScreen = false  ;
                    mIFlyAVManager.stopShareScreen(response.body().getData().getToken(), userId);
                } else { // 网络请求失败
                    if (listener != null) {
                        listener.onError(response.code() , response.message());
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code ,  message);
                }
            }
        });

    }



    // 合并画面

    /**
     * 合并画面初始化
     */
    public void initTranscoding() {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        // The engine is set up with fixed values and the layout is applied once.
        mIFlyAVManager.initTranscoding(480, 640, 1800);
        mIFlyAVManager.setTranscoding();
    }

    /**
     * 刷新合并画面布局
     */
    public void setTranscoding() {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.setTranscoding();
    }

    /**
     * 开始推流
     * @param publishStreamUrl 推流地址
     */
    public void publishStreamUrl(String publishStreamUrl) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        // The layout is refreshed before the URL is added, so the stream starts with the current
        // arrangement.
        mIFlyAVManager.setTranscoding();
        mIFlyAVManager.addPublishStreamUrl(publishStreamUrl, true);
    }

    /**
     * 关闭合并画面推流
     * @param publishStreamUrl 推流地址
     */
    public void removePublishStreamUrl(String publishStreamUrl) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            Logcat.d(TAG , "mAvSDKConfig or mIFlyAVManager is null");
            return ;
        }
        mIFlyAVManager.removePublishStreamUrl(publishStreamUrl);
    }

    /**
     * 获取当前使用的AV平台
     * @return AV平台
     */
    public int getPlatform() {
        // There is no guard here, so it expects initAv to have succeeded first.
        return mAvSDKConfig.getPlatform();
    }

    private String getRoomId() {
        // Returns the engine's room id, not mRoomId, or an empty string until setup is complete.
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            return "" ;
        }
        return mIFlyAVManager.getRoomId();
    }

    private String getUserId() {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            return "" ;
        }
        // Returns the engine's user id in the same way; the stream notifications and remote-view
        // checks compare against this value.
        return mIFlyAVManager.getUserId();
    }



    private void checkStreamNotify() {
        // Sends "1" when audio or video is on and "0" when both are off. The reported user id is
        // the engine's.
        if (mIsLocalAudioEnable || mIsLocalVideoEnable) { // 开启
            streamNotify("1" , getUserId() , false);

        } else if (!mIsLocalVideoEnable && !mIsLocalAudioEnable ) {
            streamNotify("0" , getUserId() , false);
        }
    }

    /**
     * A first call resets the retry counter, while retries keep it. The app id comes from the HTTP
     * config installed by initAv, and the room id comes from the engine.
     */
    private void streamNotify(String eventType, String userId , boolean isRetry) {
        if (!isRetry) { // 非重试
            retryTime = 0 ;
        }

        AvService.getInstance().streamNotify(eventType, FlyRtcHttpManager.getInstance().getFlyRtcHttpConfig().getAuthAppId(), getRoomId() , userId, new AvServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                // Only the HTTP status decides a retry; the body code is not examined.
                if (response.code() != 200) { // 更新状态失败 ， 重试
                    retryStreamNotify(eventType , userId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                retryStreamNotify(eventType , userId);
            }
        });
    }

    private void retryStreamNotify(String eventType , String userId) {
        // Retries happen while the counter is below 3. The counter goes 0, 1 and 2 across three
        // retries, then 3 stops further retries, so one notification sends at most four requests.
        if (retryTime < 3) {
            streamNotify(eventType , userId , true);
        }
        retryTime ++ ;
    }

    /**
     * 切换 主播/观众
     * @param clientRole 对应角色
     */
    public void switchRole(int clientRole) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            return ;
        }
        // The role is stored before being applied, and nothing in this class reads it back.
        mClientRole = clientRole ;

        mIFlyAVManager.switchRole(mClientRole);
    }

    /**
     * 设置本地镜像
     */
    public void setMirror(int mirror) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            return ;
        }
        mIFlyAVManager.setMirror(mirror);
    }

    /**
     * 设置视频编码帧镜像
     */
    public void setVideoEncoderMirror(int mirror) {
        if (mAvSDKConfig == null || mIFlyAVManager == null) {
            return ;
        }
        mIFlyAVManager.setVideoEncoderMirror(mirror);
    }


    /**
     * 获取某个人在房间中的状态
     * @param userId 用户ID
     * @param avServerCallback 結果回調
     */
    public void getRoomUser(String userId , final AvServerCallback<RoomUserResponse> avServerCallback) {
        // The lookup always uses mRoomId from initAv. Only a body code of 200 passes the raw
        // response through.
        AvService.getInstance().getRoomUser(userId, mRoomId, new AvServerCallback<RoomUserResponse>() {
            @Override
            public void onError(int code, String msg) {
                if (avServerCallback != null) {
                    avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + code + "]" + msg);
                }
            }

            @Override
            public void onSuccess(Response<RoomUserResponse> response) {
                // The original code is kept in brackets inside a code 900 error, and "[-1]" marks
                // a missing response. HTTP 500, for example, becomes onError(Constants.ERROR_CODE_SERVER_ERROR, "[500]" +
                // message).
                if (response != null) {
                    if (response.code() == 200) { // 网络请求成功
                        if (response.body() != null) {
                            if (response.body().getCode() == 200) { // 接口请求成功
                                if (avServerCallback != null) {
                                    avServerCallback.onSuccess(response);
                                }
                            } else { // 接口请求有错误
                                if (avServerCallback != null) {
                                    avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.body().getCode() + "]"  + response.body().getMessage());
                                }
                            }
                        } else { // 接口请求有错误
                            if (avServerCallback != null) {
                                avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.code() + "]"  + response.message());
                            }
                        }
                    } else { // 网络请求失败
                        if (avServerCallback != null) {
                            avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.code() + "]"  + response.message());
                        }
                    }
                } else {
                    if (avServerCallback != null) {
                        avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[-1]服务端出错");
                    }
                }
            }
        });
    }

    /**
     * 批量查询A类型的人员的状态
     * @param userType A类型
     * @param page 页码
     * @param pageSize 条数
     * @param avServerCallback 結果回調
     */
    public void listRoomUser(String userType, int page, int pageSize, final AvServerCallback<ListRoomUserResponse> avServerCallback) {
        // The caller's own mUserId is sent along with the type and paging values, and the replies
        // are wrapped exactly as in getRoomUser.
        AvService.getInstance().listRoomUser(mUserId, mRoomId, userType, page, pageSize,new AvServerCallback<ListRoomUserResponse>() {
            @Override
            public void onError(int code, String msg) {
                if (avServerCallback != null) {
                    avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + code + "]" + msg);
                }
            }

            @Override
            public void onSuccess(Response<ListRoomUserResponse> response) {
                if (response != null) {
                    if (response.code() == 200) { // 网络请求成功
                        if (response.body() != null) {
                            if (response.body().getCode() == 200) { // 接口请求成功
                                if (avServerCallback != null) {
                                    avServerCallback.onSuccess(response);
                                }
                            } else { // 接口请求有错误
                                if (avServerCallback != null) {
                                    avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.body().getCode() + "]"  + response.body().getMessage());
                                }
                            }
                        } else { // 接口请求有错误
                            if (avServerCallback != null) {
                                avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.code() + "]"  + response.message());
                            }
                        }
                    } else { // 网络请求失败
                        if (avServerCallback != null) {
                            avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[" + response.code() + "]"  + response.message());
                        }
                    }
                } else {
                    if (avServerCallback != null) {
                        avServerCallback.onError(Constants.ERROR_CODE_SERVER_ERROR , "[-1]服务端出错");
                    }
                }
            }
        });
    }

    /**
     * delay is in seconds. It is 0 for the first start from enterRoom and random after a code 900
     * reply.
     */
    private void timer(int delay) {
        // Any old schedule is cancelled here before its references are dropped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null ;
        }

        // The base URL from the init config is the default, replaced by the heartbeat domain when
        // the user config gives a non-empty one.
        String heartBeatUrl = mFlyRtcAvInitConfig.getBaseURL();
        int heartBeatDuration = 10 ;
        if (mUserConfigResponseData != null && mUserConfigResponseData.getHeartBeatConfig() != null) {
            if (!TextUtils.isEmpty(mUserConfigResponseData.getHeartBeatConfig().getHeartBeatDomain()) ) {
                heartBeatUrl = mUserConfigResponseData.getHeartBeatConfig().getHeartBeatDomain();
            }

            // The period defaults to 10 seconds and is replaced only by a positive configured
            // value; 0 or a negative number keeps 10.
            if (mUserConfigResponseData.getHeartBeatConfig().getHeartBeatDuration() > 0) {
                heartBeatDuration = mUserConfigResponseData.getHeartBeatConfig().getHeartBeatDuration();
            }

            Logcat.d(TAG , "heartBeatUrl : " + heartBeatUrl + ", heartBeatDuration :" + heartBeatDuration);
        }


        // Both were set to null above, so a new Timer and task are always built here.
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            final String finalHeartBeatUrl = heartBeatUrl;
            timerTask = new TimerTask() {
                public void run() {
                    // Each beat sends the room, user and name to the chosen heartbeat URL.
                    AvService.getInstance().getHeart(finalHeartBeatUrl, mRoomId, mUserId, mUserName, new AvServerCallback<BaseResponse>() {
                        @Override
                        public void onError(int code, String msg) {
                            Logcat.d(TAG, "getHeart onError : " + msg);
                            // Marking the failure makes the next successful beat check the room
                            // status, whatever the time gap.
                            mIsLastHeartBeatFail = true ;
                            for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                                FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                                if (flyAVEventHandler != null) flyAVEventHandler.onHeartbeatNotify(mUserId , "Disconnect" , System.currentTimeMillis());
                            }
                        }

                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            if (response.code() != 200) { // 网络请求失败
                                Logcat.d(TAG, "getHeart onError : " + response.message());
                                mIsLastHeartBeatFail = true ;
                                for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                                    FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                                    if (flyAVEventHandler != null) flyAVEventHandler.onHeartbeatNotify(mUserId , "Disconnect" , System.currentTimeMillis());
                                }
                                return;
                            } else {
                                if (response != null && response.body() != null) {
                                    // A body code of 900 restarts the schedule after a random
                                    // pause instead of keeping the fixed rhythm.
                                    if (response.body().getCode() == 900) { // 接口请求有错误

                                        try {
                                            if (timer != null) {
                                                timer.cancel();
                                            }

                                            if (timerTask != null) {
                                                timerTask.cancel();
                                            }

                                            timerTask = null;
                                            timer = null;

                                            // getRandomNum(10) gives 0 to 9. With 4, for example,
                                            // the next beat comes after 4000 ms and then every
                                            // period.
                                            int randomNum = getRandomNum(10);
                                            Logcat.d(TAG, "getHeart onError randomNum : " + randomNum);
                                            timer(randomNum);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (response.body().getCode() == 200) {// 接口请求成功
                                        handleHeartBeatSuccess() ;
                                        for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                                            FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                                            if (flyAVEventHandler != null) flyAVEventHandler.onHeartbeatNotify(mUserId , "Connect" , System.currentTimeMillis());
                                        }
                                        Logcat.d(TAG, "getHeart onSuccess" + response.toString());
                                    }
                                }
                            }
                        }
                    });
                }
            };
        }

        // The arguments are converted to milliseconds. With delay 0 and a period of 5, the first
        // beat runs at once and then every 5000 ms.
        timer.schedule(timerTask, delay * 1000, heartBeatDuration * 1000); // delay延时,heartBeatDuration循环
    }

    public FlyRtcAvInitConfig getFlyRtcAvInitConfig() {
        return mFlyRtcAvInitConfig ;
    }

    private void handleHeartBeatSuccess() {

        // Runs the status check after a failed beat or when more than 60000 ms have passed since
        // the last success. For example, a success at 100000 ms and another at 175000 ms gives a
        // gap of 75000, so the check runs.
        if (mIsLastHeartBeatFail || (!mIsLastHeartBeatFail && ((System.currentTimeMillis() - mLastHeartBeatSuccessTime) > (60 * 1000)))){
            Logcat.d(TAG, "getHeart getRoomUserStatus ： " + ", mIsLastHeartBeatFail : " + mIsLastHeartBeatFail + ", timeSpec : " + (System.currentTimeMillis() - mLastHeartBeatSuccessTime));
            AvService.getInstance().getRoomUserStatus(mRoomId, mUserId, new AvServerCallback<RoomUserStatusResponse>() {
                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public void onSuccess(Response<RoomUserStatusResponse> response) {
                    if (response.code() != 200) { // 网络请求失败
                        return;
                    }
                    if (response != null && response.body() != null && response.body().getCode() == 200) { // 接口请求成功
                        // An offline user is joined again on the server only; the engine is not
                        // re-entered. Success clears the failure flag and reports "Reconnect".
                        if (!response.body().getData().isOnlineStatus()) { // 不在线
                            Logcat.d(TAG, "getHeart getRoomUserStatus underline");
                            AvService.getInstance().joinRoom(mUserId, mRoomId, mUserName, new AvServerCallback<JoinRoomResponse>() {
                                @Override
                                public void onError(int code, String msg) {

                                }

                                @Override
                                public void onSuccess(Response<JoinRoomResponse> response) {
                                    if (response.code() == 200) { // 网络请求成功
                                        if (response.body().getCode() == 200) { // 接口请求成功
                                            Logcat.d(TAG, "getHeart joinRoom");
                                            mIsLastHeartBeatFail = false ;
                                            for (WeakReference<FlyAVEventHandler> flyAVEventHandlerWeakReference : mHandler) {
                                                FlyAVEventHandler flyAVEventHandler = flyAVEventHandlerWeakReference.get();
                                                if (flyAVEventHandler != null) flyAVEventHandler.onHeartbeatNotify(mUserId , "Reconnect" , System.currentTimeMillis());
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // Still online, so the failure is considered resolved without a
                            // rejoin.
                            mIsLastHeartBeatFail = false ;
                        }
                    }
                }
            });
        }
        // The time is updated right away, before the asynchronous status result arrives. Failed
        // status requests are ignored, so the flag stays set and the next success checks again.
        mLastHeartBeatSuccessTime = System.currentTimeMillis() ;
    }

    /**
     * Uses the context saved by initAv, so it expects initAv to have run first.
     */
    public String getLogFilePath() {
        return LogcatUtil.getLogFilePath(mContext);
    }

    private boolean processShareScreen(String userId) {
        // True, meaning drop the event, only for the own share id while no share is active. For
        // user u7, "share_u7" is dropped until startShareScreen succeeds.
        if (!mIsStartShareScreen && (("share_" + mUserId).equals(userId))) {
            return true ;
        }
        return false ;
    }

    private int getRandomNum(int num) {
        // A num of 0 or less gives 0 instead of reaching nextInt.
        if (num > 0) {
            Random random = new Random();
            return random.nextInt(num);
        }
        return 0 ;
    }


    /**
     * 踢出房间
     */
    public void removeUser(String rId, List<String> uIds, final AvServerCallback<KickRoomResponse> callback) {
        // The request is sent only when rId is non-null and uIds holds 1 to 10 ids.
        if (rId != null && uIds.size() > 0 && uIds.size()<=10) {
            AvService.getInstance().kickRoomUser(rId, uIds, new AvServerCallback<KickRoomResponse>() {
                @Override
                public void onSuccess(Response<KickRoomResponse> response) {
                    if (response != null) {
                        // Any HTTP 200 reply is forwarded as is, without checking the body code.
                        if (response.code() == 200) { // 网络请求成功
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        } else { // 网络请求失败
                            if (callback != null) {
                                callback.onError(Constants.ERROR_CODE_SERVER_ERROR, "[" + response.code() + "]" + response.message());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(Constants.ERROR_CODE_SERVER_ERROR, "[-1]服务端出错");
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(Constants.ERROR_CODE_SERVER_ERROR, "[" + code + "]" + msg);
                    }
                }
            });

        }
    }

    /**
     * 获取音乐时长
     *
     * @param filePath 音乐路径
     */
    public void getMusicDuration(final String filePath, IOnDurationCallback onDurationCallback) {

        // This and the music methods below forward straight to the engine, so
        // registerIFlyAVManager must have run before they are called.
        mIFlyAVManager.getMusicDuration(filePath,onDurationCallback);

    }

    /**
     * 开始播放音乐文件
     *
     * @param filePath 本地文件的完整路径
     */
    public void playMusic(int id,String filePath) {

        // id identifies the track that pauseMusic, resumeMusic, stopMusic, seekToPos and
        // setPlayStateListener later refer to.
        mIFlyAVManager.playMusic(id,filePath);

    }

    /**
     * 暂停播放音乐文件以及混音
     */
    public void pauseMusic(int id) {

        mIFlyAVManager.pauseMusic(id);
    }

    /**
     * 恢复播放混音
     */
    public void resumeMusic(int id) {

        mIFlyAVManager.resumeMusic(id);


    }

    /**
     *   停止播放音乐文件
     */
    public void stopMusic(int id) {

        mIFlyAVManager.stopMusic(id);

    }


    /**
     * 调节音效文件或者混音的音量
     *
     * @param volume 音量
     */
    public void setMusicVolume(int volume) {

        // The volume applies through the engine without a track id, unlike the other music calls.
        mIFlyAVManager.setMusicVolume(volume);
    }

    /**
     * 定位播放音乐、音效文件的音乐和音效到指定的位置
     */
    public void seekToPos(int id, int pos) {

        mIFlyAVManager.seekToPos(id,pos);
    }

    public void setPlayStateListener(int id,IAudioStateListener listener){

        // The listener is registered for the given track id in the engine.
        mIFlyAVManager.setPlayStateListener(id,listener);
    }

}
