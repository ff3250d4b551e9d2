/*
 * Defines a push message handler. Each handle method returns true when it consumes the event,
 * which stops DripMessageHandler's chain. The interface also inherits the app lifecycle callbacks,
 * so handlers receive foreground, background, memory-trim and configuration events too.
 */
package com.iflytek.drippush.internal.handler;

import android.content.Context;

import com.iflytek.drippush.internal.lifecycle.AppLifeCycleManager;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;

/**
 * 消息处理接口
 */
public interface IMessageHandler extends AppLifeCycleManager.IAppLifeCycleCallback {

    void init(Context context);

    boolean handleMessage(Context context, String message);

    boolean handleMobOnCustomMessageReceive(Context context, MobPushCustomMessage customMessage);

    boolean handleMobOnNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage);

    boolean handleMobOnNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage);

    boolean handleMobOnTagsCallback(Context context, String[] tags, int operation, int errorCode);

    boolean handleMobOnAliasCallback(Context context, String alias, int operation, int errorCode);

    void destroy();
}
