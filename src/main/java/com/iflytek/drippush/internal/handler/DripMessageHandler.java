/*
 * Dispatches all push events through one lazily created singleton. On init it builds an ordered
 * handler chain: a vendor handler when MiuiMessageHandler.match() accepts, then the default
 * handler last, and it initializes each one. Every handle method walks the chain and stops at the
 * first handler that returns true. Lifecycle events arrive after it registers with
 * AppLifeCycleManager and are passed to every handler. registerMobPushReceiver feeds Mob callbacks
 * into these methods, destroy undoes init and the receiver so init can run again, and
 * testSameMessageId uses DuplicateMsgIdHelper to filter repeated IDs.
 */
package com.iflytek.drippush.internal.handler;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.iflytek.drippush.internal.lifecycle.AppLifeCycleManager;
import com.iflytek.drippush.target.mob.MobPushTarget;
import com.privoto.util.log.DripLog;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送平台消息入口，主要用于处理不同的消息事件的抽取
 */
public class DripMessageHandler extends BaseMessageHandler {

    private static final String TAG = "DripMessageHandler";

    /**
     * Guards init against running twice; destroy resets it.
     */
    private boolean isInitialed = false;

    /**
     * Set only by registerMobPushReceiver and kept so destroy can remove that receiver.
     */
    private MobPushReceiver mobPushReceiver;

    /**
     * 排重处理
     */
    private final DuplicateMsgIdHelper duplicateMsgIdHelper = new DuplicateMsgIdHelper();

    /**
     * 消息处理器集合
     */
    private final List<IMessageHandler> messageHandlers = new ArrayList<>();

    /**
     * 默认处理
     */
    private final DefaultMessageHandler defaultMessageHandler = new DefaultMessageHandler();

    /**
     * The constructor is private, so the only instance comes from get().
     */
    private DripMessageHandler() {
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Returning early keeps a second init from adding duplicate handlers to the list or
        // registering the lifecycle callback twice.
        if (isInitialed) {
            DripLog.w(TAG, "Already initialed, skip, do not call init again!");
            return;
        }
        // 设备厂商消息处理
        if (MiuiMessageHandler.match()) {
            DripLog.i(TAG, "register Miui Message Handler");
            messageHandlers.add(new MiuiMessageHandler());
        }

        // 默认处理放最后
        messageHandlers.add(defaultMessageHandler);
        // 初始化所有
        for (IMessageHandler handler : messageHandlers) {
            handler.init(context);
        }
        // 应用生命周期监听
        AppLifeCycleManager.getInstance().registryAppLifeCycleCallback(this);
        isInitialed = true;
    }

    @Override
    public boolean handleMessage(Context context, String message) {
        // 遍历所有查找
        for (IMessageHandler handler : messageHandlers) {
            if (handler.handleMessage(context, message)) {
                return true;
            }
        }
        // 未匹配，使用默认处理
        return super.handleMessage(context, message);
    }

    /**
     * init does not call this, so it must be invoked separately. Each call creates and adds a new
     * receiver and replaces the stored one, and destroy removes only the stored one.
     */
    public void registerMobPushReceiver() {
        mobPushReceiver = new MobPushReceiver() {
            @Override
            // 自定义消息处理
            public void onCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {
                DripLog.d(TAG, "onCustomMessageReceive");
                // The boolean result of each handle method is ignored inside these callbacks.
                handleMobOnCustomMessageReceive(context, customMessage);
            }

            @Override
            // 通知消息接收
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {
                DripLog.d(TAG, "onNotifyMessageReceive");
                handleMobOnNotifyMessageReceive(context, notifyMessage);
            }

            @Override
            // 通知消息点击
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage) {
                DripLog.d(TAG, "onNotifyMessageOpenedReceive");
                handleMobOnNotifyMessageOpenedReceive(context, notifyMessage);
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                DripLog.d(TAG, "onTagsCallback");
                handleMobOnTagsCallback(context, tags, operation, errorCode);
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                DripLog.d(TAG, "onAliasCallback");
                handleMobOnAliasCallback(context, alias, operation, errorCode);
            }
        };
        // 监听器
        MobPushTarget.addPushReceiver(mobPushReceiver);
    }

    @Override
    public boolean handleMobOnNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {
        // 遍历所有查找
        for (IMessageHandler handler : messageHandlers) {
            if (handler.handleMobOnNotifyMessageReceive(context, notifyMessage)) {
                return true;
            }
        }
        // 未匹配，不处理
        return false;
    }

    @Override
    public boolean handleMobOnCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {
        // 遍历所有查找
        for (IMessageHandler handler : messageHandlers) {
            if (handler.handleMobOnCustomMessageReceive(context, customMessage)) {
                return true;
            }
        }
        return super.handleMobOnCustomMessageReceive(context, customMessage);
    }

    @Override
    public boolean handleMobOnNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage) {
        // 遍历所有查找
        for (IMessageHandler handler : messageHandlers) {
            if (handler.handleMobOnNotifyMessageOpenedReceive(context, notifyMessage)) {
                return true;
            }
        }
        // 未匹配，使用默认处理
        return super.handleMobOnNotifyMessageOpenedReceive(context, notifyMessage);
    }

    @Override
    public boolean handleMobOnTagsCallback(Context context, String[] tags, int operation, int errorCode) {
        // 遍历所有查找
        for (IMessageHandler handler : messageHandlers) {
            if (handler.handleMobOnTagsCallback(context, tags, operation, errorCode)) {
                return true;
            }
        }
        // 未匹配，使用默认处理
        return super.handleMobOnTagsCallback(context, tags, operation, errorCode);
    }

    @Override
    public boolean handleMobOnAliasCallback(Context context, String alias, int operation, int errorCode) {
        // 遍历所有查找
        for (IMessageHandler handler : messageHandlers) {
            if (handler.handleMobOnAliasCallback(context, alias, operation, errorCode)) {
                return true;
            }
        }
        // 未匹配，使用默认处理
        return super.handleMobOnAliasCallback(context, alias, operation, errorCode);
    }

    /**
     * 用于底层需要强制执行一遍内部默认的消息处理流程
     *
     * @return 默认的消息处理器
     */
    public IMessageHandler getDefaultMessageHandler() {
        // Returns the default handler directly, skipping every handler placed before it in the
        // chain.
        return defaultMessageHandler;
    }

    @Override
    public void onAppToBackground(Activity activity) {
        super.onAppToBackground(activity);
        // Before init and after destroy the list is empty, so forwarding does nothing.
        for (IMessageHandler handler : messageHandlers) {
            handler.onAppToBackground(activity);
        }
    }

    @Override
    public void onAppToForeground(Activity activity) {
        super.onAppToForeground(activity);
        for (IMessageHandler handler : messageHandlers) {
            handler.onAppToForeground(activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IMessageHandler handler : messageHandlers) {
            handler.onTrimMemory(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (IMessageHandler handler : messageHandlers) {
            handler.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        for (IMessageHandler handler : messageHandlers) {
            handler.destroy();
        }
        // The list is cleared after each handler is destroyed, so a later init rebuilds the chain
        // from scratch.
        messageHandlers.clear();
        if (mobPushReceiver != null) {
            MobPushTarget.removePushReceiver(mobPushReceiver);
            mobPushReceiver = null;
        }
        AppLifeCycleManager.getInstance().unRegistryAppLifeCycleCallback(this);
        isInitialed = false;
    }

    /**
     * 判断当前接收消息ID是否与缓存消息ID列表中有重复的
     *
     * @param context 上下文
     * @param msgId   消息ID
     * @return 是否相同
     */
    public boolean testSameMessageId(Context context, String msgId) {
        // Returns true for a repeat. Otherwise it records the ID, so calling with "a" twice gives
        // false and then true.
        if (!duplicateMsgIdHelper.isNeedProcessMsg(context, msgId)) {
            DripLog.v(TAG, "重复消息，不处理：" + msgId);
            return true;
        }
        duplicateMsgIdHelper.putMsgIdIntoQueue(context, msgId);
        DripLog.v(TAG, "消息ID不重复：" + msgId);
        return false;
    }

    public static DripMessageHandler get() {
        return SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance {
        /**
         * Holder class: the instance is created when get() first touches this class, and JVM class
         * initialization makes that creation happen once.
         */
        private static final DripMessageHandler INSTANCE = new DripMessageHandler();
    }

}
