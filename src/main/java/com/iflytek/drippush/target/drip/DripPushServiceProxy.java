/*
 * Process-wide singleton that starts DripPushService and talks to it over a bound Messenger.
 * startPushService posts a task to the main thread with a 200 ms delay; the task builds the
 * service intent, adds the WEBSOCKET_URL extra and hands the intent to
 * DripPushServiceUtils.startBindService. startService starts the service only in the target
 * process and binds to it unless other processes are barred. Once connected, reconnect and
 * disconnect requests are sent as messages with DPSConstract codes. In the target process it also
 * follows app foreground and background changes and restarts push work unless the user-stop flag
 * is set.
 */
package com.iflytek.drippush.target.drip;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.iflytek.drippush.internal.lifecycle.AppLifeCycleManager;
import com.iflytek.drippush.target.PushTargetManager;
import com.iflytek.drippush.utils.AppUtil;
import com.iflytek.drippush.utils.DripPushServiceUtils;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.privoto.util.log.DripLog;

/**
 * PushService启动代理
 *
 */

public class DripPushServiceProxy implements AppLifeCycleManager.IAppLifeCycleCallback {

    private static final String TAG = "DripPushServiceProxy";

    /**
     * Set true in onServiceConnected and false in unBound; onServiceDisconnected leaves it true,
     * which is why isDripServiceBound also checks mPushService.
     */
    private boolean isBound = false;

    private Messenger mPushService = null;
    /**
     * Wraps a DripClientHandler and is sent to the service as replyTo after each connection.
     */
    private final Messenger mReplyToMessenger;

    /**
     * 非目标进程是否允许绑定Service
     */
    private boolean enableOtherProcessBind = true;

    /**
     * Starts as true, so checkAndRestartService does nothing until clearUserStopServiceFlag runs;
     * the stored preference values are written but never read back in this class.
     */
    private volatile boolean isUserStopServiceFlag = true;

    /**
     * Main-thread handler, used only for the delayed start in startPushService.
     */
    private final Handler mHandler;


    public static DripPushServiceProxy getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * The holder class creates the single instance once, through class initialization, on the
     * first getInstance call.
     */
    private static class Singleton {
        private static final DripPushServiceProxy INSTANCE = new DripPushServiceProxy();
    }

    private DripPushServiceProxy() {
        // DripClientHandler uses the main looper, so replies are handled on the main thread.
        mReplyToMessenger = new Messenger(new DripClientHandler());
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void sendReplyToMessenger() {
        if (!isBound) {
            return;
        }

        // Only replyTo is set on this message.
        Message message = Message.obtain();
        message.replyTo = mReplyToMessenger;
        try {
            mPushService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动或者绑定Service
     *
     * @param intent       intent
     * @param context      context
     * @param isForeground 是否启动前台服务
     */
    public void startService(Intent intent, Context context, boolean isForeground) {

        DripLog.v(TAG, "startService @ " +
                AppUtil.getCurrentProcessName(context));

        //处理App切换到前后台的处理
        if (DripPushServiceUtils.isTargetProcess(context)) {
            // The callback is registered on each call made in the target process, before the
            // intent is checked.
            AppLifeCycleManager.getInstance().registryAppLifeCycleCallback(this);
        }

        // The intent must name DripPushService explicitly. Any other intent, or one with no
        // component, throws IllegalArgumentException after the registration above has already
        // happened.
        if (intent.getComponent() == null
                || !DripPushService.class.getName().equals(
                intent.getComponent().getClassName())) {
            throw new IllegalArgumentException("Intent 非启动DripPushService的intent！！！");
        }

        //目标进程，startService
        if (DripPushServiceUtils.isTargetProcess(context)) {
            // Only the target process starts the service; other processes can still bind below.
            startServiceInCurrentProcess(intent, context, isForeground);
        } else {
            DripLog.w(TAG, "不是目标进程，不执行 startService");
        }

        // 非目标进程且不允许其他进程绑定时，不绑定
        if (!DripPushServiceUtils.isTargetProcess(context) && !enableOtherProcessBind) {
            DripLog.w(TAG, "不是目标进程，不执行 bindService");
        } else {
            // The target process always binds, and other processes bind while
            // enableOtherProcessBind is true, which is its initial value.
            bindServiceInCurrentProcess(intent, context);
        }
    }

    public void disconnectWebSocket() {
        DripLog.v(TAG, "disconnectWebSocket");
        // When not connected, the request is dropped with a warning and nothing is queued.
        if (!isBound || mPushService == null) {
            DripLog.w(TAG, "Service not binding,cannot send checkAndReconnectTcp request");
            return;
        }

        Message message = Message.obtain();
        // DripServiceHandler answers this message by calling disconnectSocketAsUser on the socket
        // operator.
        message.what = DPSConstract.MSG_FORCE_DISCONNECT_TCP;
        try {
            mPushService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查TCP链接状态，连接已经断开的话，重新连接
     */
    public void checkAndReconnectTcp() {
        checkAndReconnectTcp(false);
    }

    /**
     * 查TCP链接状态，连接已经断开的话，重新连接
     *
     * @param clearUserFlag 是否清除用户停止推送标志位
     */
    public void checkAndReconnectTcp(boolean clearUserFlag) {
        if (!isBound || mPushService == null) {
            DripLog.w(TAG, "Service not binding,cannot send checkAndReconnectTcp request");
            return;
        }

        Message message = Message.obtain();
        message.what = DPSConstract.MSG_FORCE_RECONNECT_TCP;
        // arg1 set to MSG_WHAT_CLEAR_USER_STOP_FLAG (1) makes DripServiceHandler pass
        // clearUserFlag true to reconnect; otherwise arg1 stays 0 and the flag is kept.
        if (clearUserFlag) {
            message.arg1 = DPSConstract.MSG_WHAT_CLEAR_USER_STOP_FLAG;
        }
        try {
            mPushService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void unBound(Context context) {
        if (isBound) {
            // Unbinds through the application context, the same context that bindService used.
            context.getApplicationContext().unbindService(serviceConnection);
            isBound = false;
        }
    }


    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DripLog.v(TAG, "onServiceConnected");
            // After each connection the reply Messenger is sent at once, so the service has a way
            // to answer.
            mPushService = new Messenger(service);
            isBound = true;

            sendReplyToMessenger();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            DripLog.v(TAG, "onServiceDisconnected");
            // Only the Messenger is cleared; isBound stays true, so requests are refused until
            // onServiceConnected sets a new Messenger.
            mPushService = null;
        }
    };

    private void bindServiceInCurrentProcess(Intent intent, Context context) {
        if (isDripServiceBound()) {
            DripLog.v(TAG, "Service has already bound, skip rebind");
            // With a live binding, a repeat start only sends a reconnect request, and the service
            // reconnects only if its connection is down.
            checkAndReconnectTcp();
        } else {
            DripLog.v(TAG, "bindService");
            // BIND_AUTO_CREATE creates the service if needed; binding through the application
            // context keeps the binding independent of the caller's context.
            context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void startServiceInCurrentProcess(Intent intent,
                                              Context context, boolean isForeground) {

        // An already running service is not started again.
        if (isDripServiceRunning(context)) {
            DripLog.v(TAG, "Service is running, do not start");
        } else {
            // startForegroundService is used only on API 26 and above when isForeground is true.
            // startPushService passes the same switch that DripPushService checks before it calls
            // startForeground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isForeground) {
                DripLog.w(TAG, "startService -> startForegroundService");
                context.startForegroundService(intent);
            } else {
                DripLog.w(TAG, "startService -> startService");
                context.startService(intent);
            }
        }
    }

    private boolean isDripServiceRunning(Context context) {
        return DripPushServiceUtils.isServiceRunning(context, DripPushService.class.getName());
    }

    private boolean isDripServiceBound() {
        return isBound && mPushService != null;
    }

    @Override
    public void onAppToForeground(Activity activity) {
        // Foreground and background changes both lead to the same check.
        checkAndRestartService(activity.getApplication());
    }

    @Override
    public void onAppToBackground(Activity activity) {
        checkAndRestartService(activity.getApplication());
    }

    @Override
    public void onTrimMemory(int level) {
        // do nothing
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // do nothing
    }

    private void checkAndRestartService(Application application) {
        // 判断是否为用户停止了推送服务
        if (!isUserStopServiceFlag) {
            // 不是用户停止推送服务，那么走正常的startService流程
            PushTargetManager.getInstance().startDripPushWork(application);
        }
    }

    public void startPushService(final String url, final Application mContext) {

        // 通过handler，延迟启动service
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The foreground switch is read when the delayed task runs, 200 ms later, not when
                // the task is posted.
                DripLog.d(TAG, "scheduleStartPushService");
                scheduleStartPushService(url, mContext, DripPushServiceUtils
                        .isAndroidOStartForegroundServiceEnable(mContext));
            }
        }, 200);
    }

    private void scheduleStartPushService(String url, Application mContext, boolean isForeground) {
        // A null Application is logged, and nothing starts.
        if (mContext == null) {
            DripLog.e(TAG, "scheduleStartPushService mContext is null");
            return;
        }

        try {
            Intent intent =
                    DripPushServiceUtils.getDripPushServiceIntent(mContext);
            // A null or empty URL leaves the extra out, so DripPushService passes null to init.
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("WEBSOCKET_URL", url);
            }

            // Any Throwable from building or using the intent is printed and not rethrown.
            DripPushServiceUtils.startBindService(intent, mContext, isForeground);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private boolean isUserStopPushService() {
        return isUserStopServiceFlag;
    }

    public void clearUserStopServiceFlag(Application context) {
        // The in-memory flag is updated first, and the two stored keys are written as opposites:
        // here IS_USER_STOP_PUSH becomes false and IS_USER_START_PUSH becomes true.
        isUserStopServiceFlag = false;

        DripSharedPreferencesHelper mPerferences = new DripSharedPreferencesHelper(context);
        mPerferences.put("IS_USER_STOP_PUSH", isUserStopServiceFlag);
        mPerferences.put("IS_USER_START_PUSH", !isUserStopServiceFlag);
    }

    public void setUserStopServiceFlag(Context context) {
        // IS_USER_STOP_PUSH becomes true and IS_USER_START_PUSH false, and later foreground or
        // background changes no longer restart push work.
        isUserStopServiceFlag = true;

        DripSharedPreferencesHelper mPerferences = new DripSharedPreferencesHelper(context);
        mPerferences.put("IS_USER_STOP_PUSH", isUserStopServiceFlag);
        mPerferences.put("IS_USER_START_PUSH", !isUserStopServiceFlag);
    }
}
