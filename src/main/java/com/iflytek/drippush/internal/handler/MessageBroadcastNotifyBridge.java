/*
 * Turns push events into broadcasts limited to this app's package, and turns those broadcasts back
 * into callback calls on the receiving side. The three Mob dispatch methods tag each intent with
 * an int under "action" and copy the message id and content; the click variant also copies the
 * title and an extras string. handleMobPushReceiverMessage reads the same keys and calls the
 * matching IDripPushReceiverCallback method. Every outgoing intent comes from newIntent, so sender
 * and receiver must agree on the action string built there. The drip dispatch sets only a "msg"
 * extra and no "action", so handleMobPushReceiverMessage returns false for it.
 */
package com.iflytek.drippush.internal.handler;

import android.content.Context;
import android.content.Intent;

import com.iflytek.drippush.receiver.IDripPushReceiverCallback;
import com.iflytek.drippush.utils.AppUtil;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;

/**
 * 消息广播通知的桥梁
 * <p>
 * 通过发往本应用包名的广播（action 为 包名 + ".push.MESSAGE"）通知应用的 Receiver，
 * 并在接收端将广播转换为 {@link IDripPushReceiverCallback} 接口回调
 */
public class MessageBroadcastNotifyBridge {
    /**
     * Action codes carried under the ACTION extra start at 1, so the default 0 that getIntExtra
     * returns for an unreadable value never matches one of them.
     */
    private static final int ACTION_MOB_ON_MESSAGE = 1;
    private static final int ACTION_MOB_ON_ON_NOTIFICATION = 2;
    private static final int ACTION_MOB_ON_ON_CLICK_NOTIFICATION = 3;
    private static final String ACTION = "action";
    private static final String MSG_ID = "msgId";
    private static final String CONTENT = "content";
    private static final String TITLE = "title";
    private static final String EXTRAS_MAP = "extrasMap";

    /**
     * 派发 drip 消息到广播
     */
    static boolean dispatchDripPushMsgToBroadCastReceiver(Context context, String msg) {
        Intent intent = newIntent(context);
        // Only the raw message is attached and no ACTION extra is set, so
        // handleMobPushReceiverMessage returns false for this intent.
        intent.putExtra("msg", msg);
        context.sendBroadcast(intent);
        return true;
    }

    /**
     * 派发 mobpush OnMessage 消息到广播
     */
    static boolean dispatchMobPushOnMessageToBroadCastReceiver(Context context, MobPushCustomMessage msg) {
        // Returns false without sending anything when either argument is null; true only means the
        // broadcast was handed to the system.
        if (context == null || msg == null) {
            return false;
        }

        Intent intent = newIntent(context);
        intent.putExtra(ACTION, ACTION_MOB_ON_MESSAGE);
        intent.putExtra(MSG_ID, msg.getMessageId());
        intent.putExtra(CONTENT, msg.getContent());
        context.sendBroadcast(intent);
        return true;
    }

    /**
     * 派发 OnNotification 到广播
     */
    static boolean dispatchMobOnNotificationToBroadCastReceiver(Context context, MobPushNotifyMessage msg) {
        if (context == null || msg == null) {
            return false;
        }

        Intent intent = newIntent(context);
        intent.putExtra(ACTION, ACTION_MOB_ON_ON_NOTIFICATION);
        intent.putExtra(MSG_ID, msg.getMessageId());
        intent.putExtra(CONTENT, msg.getContent());
        context.sendBroadcast(intent);
        return true;
    }

    /**
     * 派发 OnClickNotification 到广播
     */
    static boolean dispatchMobOnClickNotificationToBroadCastReceiver(Context context, MobPushNotifyMessage msg) {
        if (context == null || msg == null) {
            return false;
        }

        Intent intent = newIntent(context);
        intent.putExtra(ACTION, ACTION_MOB_ON_ON_CLICK_NOTIFICATION);
        intent.putExtra(MSG_ID, msg.getMessageId());
        intent.putExtra(TITLE, msg.getTitle());
        intent.putExtra(CONTENT, msg.getContent());
        // The extras map is sent as its toString text rather than as a map, and a null map becomes
        // the empty string, so the receiver always finds this extra.
        intent.putExtra(EXTRAS_MAP, msg.getExtrasMap() == null ? "" : msg.getExtrasMap().toString());
        context.sendBroadcast(intent);
        return true;
    }

    /**
     * 接收应用广播消息，处理成接口回调
     *
     * @param context 上下文
     * @param intent  广播消息对应的 intent
     * @return 是否为可识别的消息并已回调
     */
    public static boolean handleMobPushReceiverMessage(Context context, Intent intent, IDripPushReceiverCallback callback) {
        if (intent == null || callback == null) {
            return false;
        }

        // Intents without ACTION, such as the drip "msg" broadcast, are reported as not handled.
        if (!intent.hasExtra(ACTION)) {
            return false;
        }

        // Any value other than 1, 2 or 3, including the default 0, skips the switch and returns
        // false.
        int action = intent.getIntExtra(ACTION, 0);
        if (action == ACTION_MOB_ON_MESSAGE || action == ACTION_MOB_ON_ON_NOTIFICATION
                || action == ACTION_MOB_ON_ON_CLICK_NOTIFICATION) {

            switch (action) {
                case ACTION_MOB_ON_MESSAGE:
                    // An extra the sender did not set reaches the callback as null.
                    callback.onMessage(context, intent.getStringExtra(MSG_ID), intent.getStringExtra(CONTENT));
                    break;
                case ACTION_MOB_ON_ON_NOTIFICATION:
                    callback.onNotification(context, intent.getStringExtra(MSG_ID), intent.getStringExtra(CONTENT));
                    break;
                case ACTION_MOB_ON_ON_CLICK_NOTIFICATION:
                    // The argument order (id, title, content, extras) must stay in step with the
                    // keys written by dispatchMobOnClickNotificationToBroadCastReceiver.
                    callback.onClickNotification(context, intent.getStringExtra(MSG_ID), intent.getStringExtra(TITLE), intent.getStringExtra(CONTENT), intent.getStringExtra(EXTRAS_MAP));
                    break;
            }
            return true;
        }

        return false;
    }

    /**
     * The package name is used both as the action prefix and as the target package. For a package
     * "a.b" the action is "a.b.push.MESSAGE", and only components of "a.b" receive it.
     */
    private static Intent newIntent(Context context) {
        Intent intent = new Intent();
        String pkgName = AppUtil.getPackageName(context);
        intent.setAction(pkgName + ".push.MESSAGE");
        intent.setPackage(pkgName);
        return intent;
    }

}
