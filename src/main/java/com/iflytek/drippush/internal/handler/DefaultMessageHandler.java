/*
 * Forwards raw String messages and Mob notification, notification-click and custom messages to
 * MessageBroadcastNotifyBridge. Each method returns whatever the bridge reports as handled. Tag
 * and alias callbacks and the lifecycle hooks keep the base no-op behaviour.
 */
package com.iflytek.drippush.internal.handler;

import android.content.Context;

import com.privoto.util.log.DripLog;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;

/**
 * 默认消息处理
 */
public class DefaultMessageHandler extends BaseMessageHandler {
    private static final String TAG = "DefaultMessageHandler";

    @Override
    public boolean handleMessage(Context context, String message) {
        DripLog.v(TAG, "handleMessage");
        // BackgroundOfflineMsgHelper also calls this directly during replay. There a false result
        // keeps the cached message file.
        return MessageBroadcastNotifyBridge.dispatchDripPushMsgToBroadCastReceiver(context, message);
    }

    @Override
    public boolean handleMobOnNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {
        DripLog.v(TAG, "handleMobOnNotifyMessageReceive");
        // This handler is last in DripMessageHandler's chain, so its result decides the outcome
        // for any Mob notification that no earlier handler claimed.
        return MessageBroadcastNotifyBridge.dispatchMobOnNotificationToBroadCastReceiver(context, notifyMessage);
    }

    @Override
    public boolean handleMobOnNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage) {
        DripLog.v(TAG, "handleMobOnNotifyMessageOpenedReceive");
        return MessageBroadcastNotifyBridge.dispatchMobOnClickNotificationToBroadCastReceiver(context, notifyMessage);
    }

    @Override
    public boolean handleMobOnCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {
        DripLog.v(TAG, "handleMobOnCustomMessageReceive");
        return MessageBroadcastNotifyBridge.dispatchMobPushOnMessageToBroadCastReceiver(context, customMessage);
    }

}
