/*
 * On MIUI, while the app is in the background, drip push notification messages are cached through
 * BackgroundOfflineMsgHelper instead of being handled normally. After a successful cache the
 * message is reported as "GOT" and the WebSocket is disconnected. Mob notifications that are not
 * yet on the status bar are cached too, but they still go through the base handling. When the app
 * returns to the foreground, a dedicated HandlerThread reconnects and then releases the cache with
 * makeNotificationOnline. init must run first because it creates the helper, the context and the
 * thread. Before that, caching fails and foreground recovery is skipped. destroy stops the thread.
 */
package com.iflytek.drippush.internal.handler;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.iflytek.drippush.https.HttpCallbackStringListener;
import com.iflytek.drippush.internal.lifecycle.AppLifeCycleManager;
import com.iflytek.drippush.receiver.MessageHandle;
import com.iflytek.drippush.target.drip.DripPushServiceProxy;
import com.iflytek.drippush.utils.DeviceFitUtils;
import com.privoto.util.log.DripLog;
import com.mob.pushsdk.MobPushNotifyMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MIUI 下应用在后台时的消息特殊处理
 * <p>
 * 应用在后台时缓存通知消息，回到前台时再处理缓存的通知
 */
public class MiuiMessageHandler extends BaseMessageHandler {

    private static final String TAG = "MiuiMessageHandler";

    /**
     * 是否是MIUI
     * @return
     */
    public static boolean match() {
        return DeviceFitUtils.isMiui();
    }

    /**
     * 初始化
     *
     * @param context appContext
     */
    @Override
    public void init(final Context context) {
        super.init(context);
        Log.i(TAG, "init");
        // sendFeedback depends on this context and does nothing if init never ran.
        appContext = context;
        backgroundOfflineMsgHelper = new BackgroundOfflineMsgHelper(appContext);
        initBgHandlerThread();
    }

    private Context appContext = null;

    private HandlerThread bgNotifyHandlerThread = null;
    private Handler bgNotifyHandler = null;

    /**
     * 缓存后台通知消息
     */
    private BackgroundOfflineMsgHelper backgroundOfflineMsgHelper = null;

    // 后台消息处理线程
    private void initBgHandlerThread() {
        // A single looper thread runs the foreground recovery tasks one at a time, away from the
        // caller's thread.
        bgNotifyHandlerThread = new HandlerThread("Miui-Notify-Dispatch", Thread.NORM_PRIORITY);
        bgNotifyHandlerThread.start();
        bgNotifyHandler = new Handler(bgNotifyHandlerThread.getLooper());
    }

    @Override
    public boolean handleMessage(Context context, final String message) {
        // In the foreground the message is left unhandled here by returning false.
        if(AppLifeCycleManager.getInstance().isAppOnForeground()) {
            DripLog.v(TAG, "当前在前台，不处理");
            return false;
        }

        DripLog.i(TAG, "检测到当前为MIUI，且APP在后台，开始进行消息特殊处理！！！");

        JSONObject msgJson = null;
        // Malformed JSON is only logged; msgJson then stays null, and the check below returns
        // false.
        try {
            msgJson = new JSONObject(message);
        } catch (JSONException e) {
            DripLog.i(TAG, "消息解析失败，不处理");
        }

        if (msgJson == null) {
            return false;
        }

        // optString yields "" for a missing key, so a message without op or msg_type fails the
        // equals test. For example, {"op":"push","msg_type":"msg"} passes the op check and is
        // rejected at the msg_type check.
        String op = msgJson.optString(MsgConst.MSG_KEY_OP);
        if(!MsgConst.MSG_VALUE_OP_PUSH.equals(op)) {
            DripLog.i(TAG, "非推送消息类型，不处理");
            return false;
        }

        String msgType = msgJson.optString(MsgConst.MSG_KEY_MSG_TYPE);
        if(!MsgConst.MSG_VALUE_MSG_TYPE_NOTIFICATION.equals(msgType)) {
            DripLog.i(TAG, "非推送-通知消息类型，不处理");
            return false;
        }

        //仅对通知栏消息处理
        String msgid = msgJson.optString(MsgConst.MSG_KEY_MSGID);
        DripLog.v(TAG, "服务端返回通知栏消息 : " + msgid);
        String notification = msgJson.optString(MsgConst.MSG_KEY_NOTIFICATION);
        DripLog.v(TAG, "通知内容：" + notification);

        // 缓存当前通知消息
        if(backgroundOfflineMsgHelper != null
                && backgroundOfflineMsgHelper.makeNotificationOffline(context, message)) {
            DripLog.i(TAG, "消息缓存成功: " + msgid);

            // The report is sent first and the WebSocket is closed afterwards, and both happen
            // only after a successful cache.
            sendFeedback(msgid);
            disconnectWebsocket();
            return true;
        }

        DripLog.e(TAG, "消息缓存失败" + msgid);

        // When caching fails nothing is reported and the connection stays open.
        return false;
    }

    // 上报消息已收到
    private void sendFeedback(String msgid) {
        if(appContext == null) {
            return;
        }
        MessageHandle.sendReportMessage(msgid, "GOT", appContext, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String response) {
                DripLog.v(TAG, "sendReportMessage success: " + response);
            }

            @Override
            public void onFail(Exception e) {
                // A null exception is logged with fixed text instead of a message.
                DripLog.w(TAG, e == null ? "sendReportMessage onFail" : e.getMessage());
            }
        });
    }

    // 断开 WebSocket 连接
    private void disconnectWebsocket() {
        DripPushServiceProxy.getInstance().disconnectWebSocket();
    }

    @Override
    public boolean handleMobOnNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
        DripLog.v(TAG, "handleMobNotifyMessage");

        if(AppLifeCycleManager.getInstance().isAppOnForeground()) {
            DripLog.v(TAG, "在前台，不特别处理");
            return false;
        }

        // 已展示在系统通知栏中的检查
        // 如果该消息当前已经展示过了，则不进行缓存
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getActiveNotifications needs API 23, so on older versions nothing is cached and only
            // a warning is logged.
            boolean isNotifyShowed = checkIfNotifyHasShown(context, mobPushNotifyMessage.getMobNotifyId());
            DripLog.v(TAG, "通知是否已经展示：" + isNotifyShowed);

            if(!isNotifyShowed) {
                DripLog.d(TAG, "缓存 mobPushNotifyMessage ");

                if(backgroundOfflineMsgHelper != null) {
                    // The result of the cache call is ignored, and the base handling runs either
                    // way.
                    backgroundOfflineMsgHelper.makeNotificationOffline(context, mobPushNotifyMessage);
                }
            }
        }
        else {
            DripLog.w(TAG, "不支持Android M以下版本的MobPush消息判断");
        }

        // The Mob notification is always passed on to the base class, whether or not it was cached
        // above.
        return super.handleMobOnNotifyMessageReceive(context, mobPushNotifyMessage);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean checkIfNotifyHasShown(Context context, String notifyMobNotifyId) {
        //注意：仅Android M 以上版本支持
        boolean showed = false;
        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
        // A match is a notification whose tag equals the Mob notify id. The loop keeps scanning
        // after a match only to log, and a null id never matches, so the result is false.
        for (StatusBarNotification notification : activeNotifications) {
            DripLog.d(TAG, "通知栏通知：" + notification.getTag() + " ， " + notification.getPostTime());

            if(notifyMobNotifyId != null
                    && notifyMobNotifyId.equals(notification.getTag())) {
                showed = true;
            }
        }
        return showed;
    }

    // 恢复前台
    @Override
    public void onAppToForeground(Activity activity) {
        super.onAppToForeground(activity);
        // Before init or after destroy the handler is null, so no reconnect or cache release
        // happens.
        if(bgNotifyHandler == null) {return;}
        bgNotifyHandler.post(new Runnable() {
            @Override
            public void run() {
                // The reconnect is requested before cached notifications are released, within the
                // same task on the background thread.
                DripPushServiceProxy.getInstance().checkAndReconnectTcp(true);

                if(backgroundOfflineMsgHelper != null) {
                    backgroundOfflineMsgHelper.makeNotificationOnline();
                }
            }
        });

    }

    @Override
    public void onAppToBackground(Activity activity) {
        super.onAppToBackground(activity);

    }

    @Override
    public void destroy() {
        super.destroy();
        destroyBgHandlerThread();
    }

    private void destroyBgHandlerThread() {
        if(bgNotifyHandlerThread != null) {
            // quitSafely still runs tasks that are already due and drops delayed ones. Nulling the
            // handler makes later onAppToForeground calls return early.
            bgNotifyHandlerThread.quitSafely();
            bgNotifyHandler = null;
        }
    }

}
