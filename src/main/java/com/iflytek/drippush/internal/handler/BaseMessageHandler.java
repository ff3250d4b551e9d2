/*
 * Gives a do-nothing base for IMessageHandler. Every handle method returns false, meaning not
 * handled, and init, destroy and the lifecycle hooks do nothing. Subclasses override only the
 * events they actually consume.
 */
package com.iflytek.drippush.internal.handler;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;

/**
 * 基础的消息处理类，避免子类重复代码
 */
public abstract class BaseMessageHandler implements IMessageHandler {
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean handleMessage(Context context, String message) {
        // Returning false tells DripMessageHandler's chain to move on to the next handler.
        return false;
    }

    @Override
    public boolean handleMobOnCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {
        return false;
    }

    @Override
    public boolean handleMobOnNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {
        return false;
    }

    @Override
    public boolean handleMobOnNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage) {
        return false;
    }

    @Override
    public boolean handleMobOnTagsCallback(Context context, String[] tags, int operation, int errorCode) {
        return false;
    }

    @Override
    public boolean handleMobOnAliasCallback(Context context, String alias, int operation, int errorCode) {
        return false;
    }

    /**
     * The lifecycle hooks are empty here; DripMessageHandler forwards these events to every
     * handler in its list.
     */
    @Override
    public void onAppToForeground(Activity activity) {

    }

    @Override
    public void onAppToBackground(Activity activity) {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void destroy() {

    }
}
