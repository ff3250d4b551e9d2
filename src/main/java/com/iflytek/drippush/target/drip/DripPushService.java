/*
 * Runs the push connection as a long-lived service. onCreate may promote the service to the
 * foreground, then sets up a keep-alive helper and a PushSocketOperator that reports back through
 * this class's IDripScoketCallBack methods, and finally starts log cleanup. onStartCommand repeats
 * the foreground step, enables keep-alive and passes the WEBSOCKET_URL extra to the socket
 * operator. Clients bind to get a Messenger whose DripServiceHandler runs reconnect and disconnect
 * requests on the main thread. Socket messages and closes reach MessageHandle as strings, and
 * onDestroy stops keep-alive, destroys the socket and removes the notification and channel.
 */
package com.iflytek.drippush.target.drip;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import androidx.core.app.NotificationCompat;

import com.iflytek.drippush.internal.keeplive.ILiveKeeper;
import com.iflytek.drippush.receiver.MessageHandle;
import com.iflytek.drippush.target.mode.WrapperEnumError;
import com.iflytek.drippush.utils.DripPushServiceUtils;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.iflytek.drippush.utils.SystemUtil;
import com.privoto.util.FileUtil;
import com.privoto.util.log.DripLog;
import com.privoto.util.log.LogDeleteManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送核心Service
 *
 */

public class DripPushService extends Service implements IDripScoketCallBack {

    private static final String TAG = "Drip-DripPushService";

    /**
     * A new Messenger is created on each onBind call.
     */
    private Messenger mMessenger;
    /**
     * Package-private so DripServiceHandler can call reconnect and disconnectSocketAsUser on it;
     * it is set in onCreate.
     */
    PushSocketOperator mPushSocketOperator;

    /**
     * Created lazily by getDripSpHelper, so it is read only through that method.
     */
    private DripSharedPreferencesHelper mDripSharedPreferencesHelper;

    private ILiveKeeper mLiveKeeper = null;

    @Override
    public IBinder onBind(Intent intent) {
        // The handler runs on the main looper, so requests from bound clients are handled on the
        // main thread.
        mMessenger = new Messenger(new DripServiceHandler(this, Looper.getMainLooper()));
        return mMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        // Any exception during setup is caught and only printed, so the steps after a throwing one
        // are skipped and their fields stay unset.
        try {
            super.onCreate();
            DripLog.i(TAG, "DripPushService onCreate");

            // When the foreground switch is on, startForeground is reached here, before the
            // keep-alive and socket setup.
            doStartForeground();

//          Keep Live
            mLiveKeeper = new KeepLiveOperator(this, isRouageKeepliveEnable(), false);
            // The keep-alive helper is only prepared here; onStartCommand enables and starts it.
            mLiveKeeper.prepare();

            //开启WebSocket
            mPushSocketOperator = new PushSocketOperator(this);
            mPushSocketOperator.setDripSocketCallback(this);
            // The socket operator is prepared here but receives its URL only in onStartCommand
            // through init.
            mPushSocketOperator.prepare();

            startLogDeleteManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which START_STICKY restarts deliver, is logged and still handled; init
        // then gets a null URL.
        if (intent == null)
            DripLog.d(TAG, "intent is null");
        DripLog.d(TAG, "DripPushService onStartCommand");
        // The foreground step runs on every start command, not only on creation, so each start
        // posts again while the switch is on.
        doStartForeground();

//      Keep Live
        if (mLiveKeeper != null) {
            // mLiveKeeper is null if onCreate threw before creating it, and in that case
            // keep-alive is skipped.
            mLiveKeeper.enable(true);
            mLiveKeeper.startKeepLive();
        }

        String stringExtra = intent == null ? null : intent.getStringExtra("WEBSOCKET_URL");
        // init receives null when there is no intent or the intent has no WEBSOCKET_URL extra.
        mPushSocketOperator.init(stringExtra);
        // START_STICKY asks the system to recreate the service after it is killed, in which case
        // the intent is null.
        return START_STICKY;//要保持其运行状态，STRAT_STICIKY
    }

    private boolean isRouageKeepliveEnable() {
//      Keep Live
        if (getDripSpHelper() == null) return false;
        return (boolean) getDripSpHelper()
                .getSharedPreference("IS_ENABLE_ROUAGE_KEEP_LIVE", false);
    }

    // 只有日志写入sdcard开关开启且有存储权限时，才进行日志的删除策略
    private void startLogDeleteManager() {
        // 如果日志写入sdcard开关开启

        if (DripLog.isLog2SdcardSwitch()
                // 如果 可读可写权限获取
                && FileUtil.checkStoragePermission(this)) {
            // The manager is stopped before it is started, so each onCreate restarts it rather
            // than starting it on top of an earlier run.
            LogDeleteManager.getInstance().stop();
            LogDeleteManager.getInstance().start(this.getApplication());
        }
    }

    private DripSharedPreferencesHelper getDripSpHelper() {
        if (mDripSharedPreferencesHelper == null)
            mDripSharedPreferencesHelper = new DripSharedPreferencesHelper(this);
        return mDripSharedPreferencesHelper;
    }

    /**
     * 开启前台服务，如果满足条件的话
     */
    private void doStartForeground() {
        DripLog.i(TAG, "DripPushService doStartForeground");

        DripSharedPreferencesHelper mSharedPrefrencHelper = getDripSpHelper();

        boolean isStartAsForegroundService;

        // The switch is read through DripPushServiceUtils; the preference helper fetched above is
        // used only for INTEGRATE_TYPE.
        isStartAsForegroundService = DripPushServiceUtils.isAndroidOStartForegroundServiceEnable(this);
        DripLog.i(TAG, "doStartForeground, isStartAsForegroundService = " + isStartAsForegroundService);

        if (!isStartAsForegroundService) {
            DripLog.i(TAG, "未开启 isStartAsForegroundService，不执行startForeground");
            return;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //  8.0(API26)及以上
                DripLog.i(TAG, "大于等于Android 8.0");

                // The builder uses channel com.myApp, the same channel that CancelNoticeService
                // creates and deletes.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "com.myApp");
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setAutoCancel(true);

                // 创建Channel
                NotificationChannel mChannel = new NotificationChannel("com.myApp", "My App", NotificationManager.IMPORTANCE_DEFAULT);
                // The channel is created before startForeground so that on API 26 and above the
                // notification refers to a channel that exists.
                NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (mManager != null) {
                    mManager.createNotificationChannel(mChannel);
                }

                DripLog.i(TAG, "startForeground Will Call");
                startForeground(-9999, builder.build());
                DripLog.i(TAG, "startForeground Called");

                // INTEGRATE_TYPE defaults to 0 when unset.
                int mServicesModle = (int) mSharedPrefrencHelper.getSharedPreference(
                        "INTEGRATE_TYPE", 0);

                // Every manufacturer except OPPO gets the notification hidden, and on OPPO it
                // stays only when INTEGRATE_TYPE is 1. For example, a device reporting oppo is
                // upper-cased to OPPO, and with INTEGRATE_TYPE 0 its notification is still hidden.
                if (!"OPPO".equals(SystemUtil.getManufacturer().toUpperCase())) {
                    // 不是Oppo，移除前台服务通知
                    hideForegroundNotification();
                } else {
                    if (mServicesModle != 1) {
                        hideForegroundNotification();
                    }
                }

            } else {
                DripLog.i(TAG, "小于Android 8.0，startForeground");
                // Below API 26 an empty Notification is posted with the same id -9999; on API 17
                // and lower it is left in place.
                startForeground(-9999, new Notification());

                // 当大于等于4.3时，才启动CancelNoticeService移除通知
                if (Build.VERSION.SDK_INT >= 18) {
                    DripLog.i(TAG, "大于Android 4.3，尝试移除通知");
                    hideForegroundNotification();
                }
            }
        } catch (Throwable e) {
            // Failures are logged and not rethrown, so the caller's setup continues.
            e.printStackTrace();
            DripLog.e(TAG, e.getMessage());
        }
    }

    /**
     * 启动前台服务，弹出通知后，启动一个本地服务，去掉通知
     */
    private void hideForegroundNotification() {
        DripLog.w(TAG, "hideForegroundNotification");

        //这里是只起了一个本地服务，所以无需校验isServicesRunning
        Intent intent = new Intent(getApplicationContext(), CancelNoticeService.class);
        // CancelNoticeService does the removal, by posting and then dropping a notification with
        // the same id -9999.
        startService(intent);
    }

    //PushSocket的回调方法

    @Override
    public void onMessage(String message) {
        // Each socket message is passed unchanged to MessageHandle, with this service as the
        // context.
        MessageHandle.handleResult(this, message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        DripLog.i(TAG, "onClose");
        try {
            // A close is reported through the same path as incoming messages, as JSON with op
            // state and the CLOSE_CONNECT error; the close code is not included in it.
            JSONObject result = new JSONObject();
            result.put("op", "state");
            result.put("code", WrapperEnumError.CLOSE_CONNECT);
            result.put("emsg", WrapperEnumError.CLOSE_CONNECT.getMsg());
            MessageHandle.handleResult(this, result.toString());
        } catch (JSONException e) {
            // If building the JSON fails, only the reason is logged and nothing reaches
            // MessageHandle.
            DripLog.e(TAG, "close：" + reason);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DripLog.i(TAG, "onDestroy");

        try {
            DripLog.i(TAG, "DripPushService onDestroy");

//          Keep Live
            if (mLiveKeeper != null){
                // Each cleanup step is null-checked, because onCreate may have stopped before
                // creating these objects.
                mLiveKeeper.stopKeepLive();
            }

            if (mPushSocketOperator != null) {
                mPushSocketOperator.destroy();
            }

            // Removes what doStartForeground posted: the notification with id -9999 and, on API 26
            // and above, the com.myApp channel.
            cancelNotification();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification() {
        // Cleanup covers API 18 and above; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT < 26) {
            NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mManager != null) {
                mManager.cancel(-9999);
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mManager != null) {
                try {
                    // Channel deletion has its own try so that a failure there does not prevent
                    // the cancel below.
                    mManager.deleteNotificationChannel("com.myApp");
                } catch (Exception e) {
                    DripLog.e(TAG, e.getMessage());
                }
                mManager.cancel(-9999);
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        DripLog.i(TAG, "onTrimMemory " + level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        DripLog.i(TAG, "onLowMemory");
    }
}
