/*
 * Starts DripPushService and answers process and app state questions through ActivityManager.
 * startDripPushService reads the foreground flag from the drip_push preferences, builds an
 * explicit intent for DripPushService with a fixed action, and hands it to DripPushServiceProxy.
 * startService is the direct start path: it picks startForegroundService or startService from the
 * SDK level and that flag. isTargetProcess, isServiceRunning and isAppOnForeground are independent
 * checks that share no state.
 */
package com.iflytek.drippush.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.iflytek.drippush.target.drip.DripPushService;
import com.iflytek.drippush.target.drip.DripPushServiceProxy;
import com.privoto.util.log.DripLog;

import java.util.List;

/**
 * 服务工具类
 *
 */

public final class DripPushServiceUtils {

    private static final String TAG = "Drip-DripPushServiceUtils";

    /**
     * 目标进程
     */
    public static boolean isTargetProcess(Context context) {
        String currentProcessName = AppUtil.getCurrentProcessName(context);
        // Only the process whose name equals the package name returns true, so a process with any
        // other name, such as one declared with a suffix, returns false.
        if (currentProcessName.equals(context.getPackageName()))
            return true;
        return false;
    }


    /**
     * 服务是否存活
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // Only the first 100 running services are examined, so a matching service beyond that
        // limit is reported as not running. Since Android O this call returns only the caller's
        // own services.
        List<ActivityManager.RunningServiceInfo> info = activityManager.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo serviceInfo : info) {
            // The comparison uses the fully qualified class name, so serviceName must be the full
            // name and not the simple class name.
            if (serviceName.equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 启动服务
     */
    public static void startDripPushService(Context context) {
        DripLog.i(TAG, "startDripPushService");
        boolean isForeground = isAndroidOStartForegroundServiceEnable(context);
        Intent intent = getDripPushServiceIntent(context);
        // Every start through this path carries this same action, whatever the foreground flag is.
        intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
        try {
            startBindService(intent, context, isForeground);
        } catch (Exception e) {
            // Exceptions from the proxy are logged and swallowed, so the caller gets no signal
            // that the start failed.
            DripLog.e(TAG, "DripPushService startService error : " + e.toString());
        }
    }


    /**
     * 启动绑定服务
     */
    public static void startBindService(Intent intent, Context context, boolean isForeground) {
        DripPushServiceProxy.getInstance().startService(intent,context,isForeground);
    }


    /**
     * 启动服务
     */
    public static void startService(Intent intent, Context context, boolean isForeground) {
        // The flag only matters on O and later. For example, SDK 26 with the flag true calls
        // startForegroundService, while SDK 25 with the flag true still calls startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isForeground) {
            DripLog.w(TAG, "startService -> startForegroundService");
            context.startForegroundService(intent);
        } else {
            DripLog.w(TAG, "startService -> startService");
            context.startService(intent);
        }
    }

    /**
     * Intent
     */
    public static Intent getDripPushServiceIntent(Context context) {
        return new Intent(context, DripPushService.class);
    }

    /**
     * android o 前台服务的开关是否开启;
     */
    public static boolean isAndroidOStartForegroundServiceEnable(Context context) {
        // A new helper is created on the application context for each call. When the key has never
        // been stored, the default false is returned.
        DripSharedPreferencesHelper sp = new DripSharedPreferencesHelper(context.getApplicationContext());
        // The cast relies on the key being stored as a boolean; a value stored under another type
        // fails here.
        return (boolean) sp.getSharedPreference("IS_ANDROID_O_START_FOREGROUND_SERVICE", false);
    }


    /**
     * 是否在前台运行
     *
     * @return boolean
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();

        if (activityManager == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process named exactly like the package and at IMPORTANCE_FOREGROUND counts. A
            // visible-but-background state or a secondary process gives false.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }
}
