/*
 * Lazily created singleton that starts and stops push delivery according to the integration type.
 * setDripPushSDKConfig fills the fields; without it the vendor-only default applies.
 * startDripPushWork saves those fields to shared preferences, replaces the network status monitor,
 * and starts the long-connection service, the Mob vendor push or both, plus a periodic job unless
 * the type is vendor-only. onError drives a throttled retry through reInit, which reruns
 * setAndStartPush after 20 seconds and, past five retries, starts the long-connection service
 * instead. stopDripPushWork undoes the start and cancels any pending retry.
 */
package com.iflytek.drippush.target;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.drippush.DripPushSDKConfig;
import com.iflytek.drippush.https.HttpUtils;
import com.iflytek.drippush.internal.network.NetworkStatusManager;
import com.iflytek.drippush.receiver.MessageHandle;
import com.iflytek.drippush.target.drip.DripPushServiceProxy;
import com.iflytek.drippush.target.drip.DripServiceStateHolder;
import com.iflytek.drippush.target.drip.JobSchedulerService;
import com.iflytek.drippush.target.drip.PushWebSocket;
import com.iflytek.drippush.target.drip.bindoperation.DripHttpClient;
import com.iflytek.drippush.target.drip.bindoperation.requestparam.PushParamData;
import com.iflytek.drippush.target.mob.MobPushTarget;
import com.iflytek.drippush.target.mode.PushTargetEnum;
import com.iflytek.drippush.target.mode.WrapperEnumError;
import com.iflytek.drippush.utils.ApnUtils;
import com.iflytek.drippush.utils.DeviceIdUtil;
import com.iflytek.drippush.utils.DripPushServiceUtils;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.privoto.util.FileUtil;
import com.privoto.util.log.DripLog;
import com.privoto.util.log.LogDeleteManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送 管理类
 */
public class PushTargetManager {
    private static final String TAG = "Drip-PushTargetManager";
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile PushTargetManager uniqueSingleton;
    private PushTargetEnum mTarget;
    // 长链接 地址
    private String mUrl;
    private String mOppoChannelId;
    private String mOppoChannelName;
    private Application mContext;
    private Handler mHandler;

    private BaseTargetInit mPushTarget;
    /**
     * Retries run so far; stopReInit resets it to zero only when it finds a pending timer.
     */
    protected static int mMaxRetryTime = 0;
    private Timer reInitTimer;
    /**
     * Set by the first reported error and cleared by setAndStartPush, so at most one error is
     * reported per start attempt.
     */
    private static boolean isNotifyState = false;
    /**
     * Time of the last reported error, used for the one-second throttle in onError.
     */
    private static long lastNotifyTime;
    public static PushTargetManager getInstance() {
        if (uniqueSingleton == null) {
            synchronized (PushTargetManager.class) {
                if (uniqueSingleton == null) {
                    uniqueSingleton = new PushTargetManager();
                }
            }
        }
        return uniqueSingleton;
    }

    // 接入类型, 长链接 or 接入厂商
    private DripPushSDKConfig.IntegrateTypeEnum mIntegrateType = DripPushSDKConfig.IntegrateTypeEnum.CHANGSHANG;
    private String mDeviceId;
    // 为了兼容 8.0 启动前台（startForegroundService）服务的问题
    private boolean mAndroidOStartForegroundService = false;
    private boolean mEnableRouageKeepLive = false;
    private boolean mEnableStorageToSdcard = false;
    private NetworkStatusManager mNetworkStatusManager;

    public PushTargetManager(){}

    public void init(Application application) {
        this.mContext = application;
    }

    /**
     * 启动推送
     */
    public void startDripPushWork(Application app, String deviceId) {
        mContext = app;
        mHandler = new Handler(Looper.getMainLooper());
        // A null application returns before any device id or preference is written.
        if (mContext == null) {
            DripLog.d(TAG, "startDripPushWork mContext is null");
            return;
        }
        // A null deviceId keeps whatever id was stored earlier.
        if (deviceId != null) {
            mDeviceId = deviceId;
            DeviceIdUtil.writeDeviceId(mContext, mDeviceId);
        }
        // Clears the stop flag that stopDripPushWork sets, so the service may run again.
        DripPushServiceProxy.getInstance().clearUserStopServiceFlag(mContext);
        setAndStartPush();
    }

    /**
     * 启动推送
     */
    public void startDripPushWork(Application app) {
        startDripPushWork(app, null);
    }

    /**
     * 根据不同的集成方式启动相应推送
     */
    private void setAndStartPush() {
        // 先将配置写入本地
        saveDripPushConfigToSp();
        // Re-arms onError so the next failure after this start is reported and retried.
        isNotifyState = false;
        // The old monitor is destroyed before it is replaced, so repeated starts, including
        // retries, leave only one registered.
        if (mContext != null && mNetworkStatusManager != null) {
            mNetworkStatusManager.destroy(mContext);
        }
        mNetworkStatusManager = new NetworkStatusManager();
        if (mContext != null) {
            mNetworkStatusManager.init(mContext);
        }
        // CHANGSHANG starts Mob only, WEBSOCKET only the long-connection service, BOTH starts
        // both; any other type starts nothing but still reaches setPeriodicWork.
        if (mIntegrateType == DripPushSDKConfig.IntegrateTypeEnum.CHANGSHANG) {// 长链接 or 厂商二选一
            startPushByBrand(false);
        } else if (mIntegrateType == DripPushSDKConfig.IntegrateTypeEnum.WEBSOCKET) {
            mTarget = PushTargetEnum.DRIP;
            startPushService();
        } else if (mIntegrateType == DripPushSDKConfig.IntegrateTypeEnum.BOTH) {// 长链接 + 厂商 同时开启
            startPushByBrand(true);
        }
        setPeriodicWork();
    }

    /**
     * 将配置保存到本地
     */
    private void saveDripPushConfigToSp() {
        DripSharedPreferencesHelper dripSharedPreferencesHelper = new DripSharedPreferencesHelper(mContext);
        dripSharedPreferencesHelper.put("IS_ANDROID_O_START_FOREGROUND_SERVICE", mAndroidOStartForegroundService);
        dripSharedPreferencesHelper.put("IS_ENABLE_ROUAGE_KEEP_LIVE", mEnableRouageKeepLive);
        dripSharedPreferencesHelper.put("IS_ENABLE_STORAGE_TO_SDCARD", mEnableStorageToSdcard);
        // The long-connection address is stored even when it is null.
        dripSharedPreferencesHelper.put("BASE_URL", mUrl);
        // 用户未主动关闭服务，初始化标志位为false
        dripSharedPreferencesHelper.put("IS_USER_STOP_PUSH", false);
        // 用户主动启动/再次启动tcp服务
        dripSharedPreferencesHelper.put("IS_USER_START_PUSH", true);

        // Stored code: WEBSOCKET is 1, CHANGSHANG is 2, and BOTH or anything else is 0.
        int mIntegrateTypeInt = 0;
        switch (mIntegrateType) {
            case WEBSOCKET:
                mIntegrateTypeInt = 1;
                break;
            case CHANGSHANG:
                mIntegrateTypeInt = 2;
                break;
            default:
                break;
        }
        dripSharedPreferencesHelper.put("INTEGRATE_TYPE", mIntegrateTypeInt);
    }

    /**
     * 根据品牌启动推送
     */
    private void startPushByBrand(boolean isDoubleTarget) {
        if (mContext == null) {
            Log.e(TAG, "mContext is null");
            return;
        }
        // With both channels, the long-connection service is started before Mob is initialised; in
        // either case Mob is initialised.
        if (isDoubleTarget) {
            mTarget = PushTargetEnum.DRIP_AND_MOB;
            startPushService();
        } else {
            mTarget = PushTargetEnum.MOB;
        }
        MobPushTarget.initMobPush(mContext);
    }

    /**
     * The annotation only silences lint; NotificationChannel exists from API 26, so a caller must
     * check the SDK level first.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, importance);
        NotificationManager notificationManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 接收到消息
     *
     * @param context
     * @param msgId   消息id
     * @param msg
     */
    public void onMessage(Context context, String msgId, String msg) {
        // A null message id is passed on as an empty string.
        MessageHandle.sendVendorMsg(context, msg, msgId == null ? "" : msgId);
    }

    public PushTargetEnum getPushTarget() {
        return mTarget;
    }

    /**
     * 启动 长链接服务
     */
    private void startPushService() {
        DripPushServiceProxy.getInstance().startPushService(null, mContext);
    }

    public void updatePhone(String phoneId) {
        // A null or empty phone id sends nothing.
        if (TextUtils.isEmpty(phoneId)) {
            return;
        }
        if (mContext != null) {
            // Binds the phone id with empty Mob fields.
            DripHttpClient.getInstance().registerPhoneOrThirdDeviceId(mContext, PushParamData.getOnBindData(mContext, phoneId, "", ""));
        } else {
            Log.d(TAG, "mContext is null");
        }
    }

    public void registerMobRidAndDeviceId(String mobRid, String mobDeviceId) {
        if (mContext != null) {
            // Binds the Mob ids with an empty phone id, the reverse of updatePhone.
            DripHttpClient.getInstance().registerPhoneOrThirdDeviceId(mContext, PushParamData.getOnBindData(mContext, "", mobRid, mobDeviceId));
        } else {
            Log.d(TAG, "mob-test: mContext is null===");
            Log.d(TAG, "mContext is null");
        }
    }

    public void onRegistration(Context context, String registrationId) {

    }

    public void addTags(Context context, List<String> addTags) {
        // Null lists are ignored; an empty list is still forwarded.
        if (addTags == null) {
            return;
        }
        DripHttpClient.getInstance().addTags(context, addTags);
    }

    public void deleteTags(Context context, List<String> deleteTags) {
        if (deleteTags == null) {
            return;
        }
        DripHttpClient.getInstance().deleteTags(context, deleteTags);
    }

    /**
     * 获取 当前推送服务状态
     *
     * @return true : 正常； false : 异常或停止服务
     */
    public boolean getPushState() {
        // 双通道都启动,两个都正常才为正常
        if (mIntegrateType == DripPushSDKConfig.IntegrateTypeEnum.BOTH) {
            // With both channels, the state is true only when the socket reports healthy and Mob
            // is not stopped.
            if (!PushWebSocket.getInstance().getPushState() || MobPushTarget.isPushStopped()) {
                return false;
            }
            return true;
        } else {
            // Vendor-only depends on Mob alone; every other type falls through to the socket
            // state.
            if (mIntegrateType == DripPushSDKConfig.IntegrateTypeEnum.CHANGSHANG) {
                return !MobPushTarget.isPushStopped();
            } else {
                return PushWebSocket.getInstance().getPushState();
            }
        }
    }

    /**
     * 停止推送
     */
    public void stopDripPushWork() {
        // The monitor and HTTP requests are stopped first; with no context, only the retry timer
        // is cancelled.
        if (mContext != null && mNetworkStatusManager != null) {
            mNetworkStatusManager.destroy(mContext);
        }
        HttpUtils.stopRequest();
        if (mContext == null) {
            stopReInit();
            return;
        }
        // The stop flag is set before the service is unbound and stopped; startDripPushWork clears
        // it again.
        DripPushServiceProxy.getInstance().setUserStopServiceFlag(mContext);
        DripPushServiceProxy.getInstance().unBound(mContext);
        Intent intent = DripPushServiceUtils.getDripPushServiceIntent(mContext);
        mContext.stopService(intent);
        PushWebSocket.getInstance().closeSockect();
        // Log cleanup stops only when logging to storage is on and storage permission is granted.
        if (DripLog.isLog2SdcardSwitch()) {
            if (FileUtil.checkStoragePermission(mContext)) {
                LogDeleteManager.getInstance().stop();
            }
        }
        // The job is stopped under the same API 21 condition under which setPeriodicWork starts
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobSchedulerService.stop(mContext);
        }
        stopReInit();
    }

    /**
     * 配置集成配置
     *
     * @param dripPushSDKConfig
     */
    public void setDripPushSDKConfig(DripPushSDKConfig dripPushSDKConfig) {
        // A null config leaves every previous setting in place.
        if (dripPushSDKConfig == null) {
            return;
        }
        mUrl = dripPushSDKConfig.getUrl();
        mIntegrateType = dripPushSDKConfig.getIntegrateType();
        mAndroidOStartForegroundService = dripPushSDKConfig.isAndroidOStartForegroundService();
        mEnableRouageKeepLive = dripPushSDKConfig.isEnableRouageKeepLive();
        mEnableStorageToSdcard = dripPushSDKConfig.isEnableLogToSdcard();
        // Empty Oppo channel values keep the earlier ones rather than clearing them.
        if (!TextUtils.isEmpty(dripPushSDKConfig.getOppoChannelId())) {
            mOppoChannelId = dripPushSDKConfig.getOppoChannelId();
        }
        if (!TextUtils.isEmpty(dripPushSDKConfig.getOppoChannelName())) {
            mOppoChannelName = dripPushSDKConfig.getOppoChannelName();
        }

        DripLog.setConsoleSwitch(dripPushSDKConfig.isEnableDebugLog());
        DripLog.setLog2SdcardSwitch(dripPushSDKConfig.isEnableLogToSdcard());
        // A null log callback leaves any earlier callback set.
        if (dripPushSDKConfig.getDripAgentLogCallback() != null) {
            DripLog.setDripAgentLogCallback(dripPushSDKConfig.getDripAgentLogCallback());
        }

        DripServiceStateHolder.get().setDripPushSDKConfig(dripPushSDKConfig);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Starts true and changes only through setIsInitOppo.
     */
    private boolean mIsInitOppo = true;

    public void onError(WrapperEnumError wrapperEnumError) {
        long current = System.currentTimeMillis();
        // Reports only if more than 1000 ms have passed and no error was reported since the last
        // start; an error at 0 ms is reported, and one at 1500 ms is still dropped until
        // setAndStartPush clears isNotifyState.
        if (current - lastNotifyTime > 1000 && !isNotifyState) {// 一秒内只回调一次
            isNotifyState = true;
            lastNotifyTime = current;
            DripLog.d(TAG, wrapperEnumError.getMsg());
            // The retry is scheduled before the host is notified, so a failure to build the JSON
            // does not prevent the retry.
            reInit();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("op", "onIntegrateError");
                jsonObject.put("code", wrapperEnumError.getCode());
                jsonObject.put("emsg", wrapperEnumError.getMsg());
                // The host receives op "onIntegrateError" with the error's code and message.
                MessageHandle.handleResult(mContext, jsonObject.toString());
            } catch (JSONException e) {
                DripLog.e(TAG, "onError : " + e.toString());
            }
        }
    }

    /**
     * 推送初始化失败重新注册
     */
    private synchronized void reInit() {
        // A pending timer means a retry is already scheduled, so a second error adds none.
        if (reInitTimer != null) {
            return;
        }
        // Without a network no retry is scheduled; the next reported error checks again.
        if (!ApnUtils.isNetworkAvailable(mContext)) {//网络未连接的时候停止重连
            stopReInit();
            DripLog.d(TAG, "网络未连接，无需重试");
            return;
        }
        // After five retries the counter is left as it is, so every later error takes this branch
        // and starts the long-connection service directly.
        if (mMaxRetryTime >= 5) {// 超过最大重试次数
            DripLog.d(TAG, "已超过最大重连次数");
            stopReInit();
            startPushService();
            return;
        }
        if (reInitTimer == null) {
            reInitTimer = new Timer();
        }
        // Captured so the task can tell whether stopReInit or a newer schedule has replaced this
        // timer.
        final Timer timer = reInitTimer;
        // Each retry waits 20 s, so five retries take at least 100 s.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer clears itself before restarting so that a later onError can schedule
                // the next retry; a timer already cancelled by stopReInit does nothing.
                synchronized (PushTargetManager.this) {
                    if (reInitTimer != timer) {
                        return;
                    }
                    timer.cancel();
                    reInitTimer = null;
                    // Counted inside the lock so the check in reInit sees a consistent value.
                    mMaxRetryTime++;
                }
                // Runs outside the lock; setAndStartPush resets isNotifyState, which lets the next
                // failure trigger another retry.
                setAndStartPush();
                DripLog.d(TAG, "执行厂商重试，次数 ： " + mMaxRetryTime);
            }
        }, 20 * 1000);
    }

    /**
     * 停止 厂商，长链接重连
     */
    private synchronized void stopReInit() {
        // With no pending timer the retry counter is not reset.
        if (reInitTimer != null) {
            mMaxRetryTime = 0;
            reInitTimer.cancel();
            reInitTimer = null;
        }
    }

    /**
     * 启动定时任务
     */
    private void setPeriodicWork() {
        // Vendor-only integration needs no periodic job.
        if (mIntegrateType == DripPushSDKConfig.IntegrateTypeEnum.CHANGSHANG) {
            return;
        }
        DripLog.d(TAG, "setPeriodicWork");
        if (mContext != null) {
            try {
                // JobScheduler exists only from API 21; below that no periodic job is started.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    Intent intentJobSchedulerService = new Intent(mContext, JobSchedulerService.class);
                    DripPushServiceUtils.startService(intentJobSchedulerService, mContext, mAndroidOStartForegroundService);
                    DripLog.d(TAG, "启动 JobSchedulerService");
                }
            } catch (Throwable e) {
                DripLog.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public boolean isInitOppo() {
        return mIsInitOppo;
    }

    public void setIsInitOppo(boolean isInitOppo) {
        mIsInitOppo = isInitOppo;
    }
}
