/*
 * Sets up the internal push library from an Application. The logger gets the application context
 * if it has none yet. Then, only when DripPushServiceUtils.isTargetProcess accepts the current
 * process, it starts the lifecycle manager, the push targets and the message handler, in that
 * order.
 */
package com.iflytek.drippush.internal;

import android.app.Application;
import android.util.Log;

import com.iflytek.drippush.internal.handler.DripMessageHandler;
import com.iflytek.drippush.internal.lifecycle.AppLifeCycleManager;
import com.iflytek.drippush.target.PushTargetManager;
import com.iflytek.drippush.utils.DripPushServiceUtils;
import com.privoto.util.log.DripLog;

/**
 * 内部库初始化
 */
public final class InternalInitializer {

    private static final String TAG = "InternalInitializer";

    public static void init(Application application) {
        Log.v(TAG, "init");
        // The logger context is set before the process check, so it is set in every process, even
        // where the rest is skipped.
        if (DripLog.getContext() == null) {
            DripLog.setContext(application.getApplicationContext());
        }
        if (DripPushServiceUtils.isTargetProcess(application)) {
            Log.v(TAG, "目标进程，执行初始化");
            // 应用前后台回调
            AppLifeCycleManager.getInstance().init(application);
            // 推送通道
            PushTargetManager.getInstance().init(application);
            // 消息处理器
            DripMessageHandler.get().init(application);
        }
    }

}
