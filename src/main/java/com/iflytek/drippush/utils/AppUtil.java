/*
 * Reads facts about the running app from the platform: how many activities its tasks hold, the
 * current process name, and its label, version name and package name.
 */
package com.iflytek.drippush.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.privoto.util.log.DripLog;

import java.util.List;

public class AppUtil {

    /**
     * 获取当前应用所有任务中的activity数量
     *
     * @param context 上下文
     * @return activity数量，获取失败时返回-1
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static int getActivityCount(Context context) {
        // Sums numActivities over every task this app owns. -1 means the service or the task list
        // was unavailable, while 0 means there are no tasks. Example: two tasks with 3 and 1
        // activities give 4.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return -1;
        }
        List<ActivityManager.AppTask> appTasks;
        try {
            appTasks = activityManager.getAppTasks();
        } catch (SecurityException e) {
            return -1;
        }
        int totalActivityNum = 0;
        for (ActivityManager.AppTask appTask : appTasks) {
            totalActivityNum += appTask.getTaskInfo().numActivities;
        }
        return totalActivityNum;
    }
    /**
     * 获取当前进程名称，Android P以下通过pid查找
     */
    public static String getCurrentProcessName(Context context) {
        // API 28 exposes the process name directly. Earlier versions scan the running processes
        // for this pid and return an empty string when none matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
            return "";
        }
    }

    /**
     * Resolves the label through its resource id. Any failure returns null, including a label set
     * as plain text, whose resource id is 0. The three synchronized methods share the AppUtil
     * class lock, so they never run at the same time.
     */
    public synchronized static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 功能: 获取app版本
     *
     * @param context context
     * @return versionName
     */
    public synchronized static String getVersionName(Context context) {
        // A failed lookup is logged and yields null, so callers must handle a missing version.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            DripLog.e("getVersionName error", "not found");
        }
        return null;
    }

    /**
     * 功能: 获得当前apk包名
     *
     * @param context context
     * @return 包名
     */
    public synchronized static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            DripLog.e("getPackageName error", "not found");
        }
        return null;
    }
}
