/*
 * Appends text to files on one background thread and builds a device and app header for log files.
 * Each input2File call submits a task that opens the file, writes and closes it, so the caller
 * never waits on disk.
 */
package com.privoto.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PrintToFileUtil {
    private static ExecutorService sExecutor;
    // 异步追加写入，调用方总是得到 true
    public static boolean input2File(final String input, final String filePath) {
        // The class lock makes the lazy creation happen once even if several threads log at the
        // same moment.
        synchronized (PrintToFileUtil.class) {
            if (sExecutor == null) {
                // A single worker thread runs submits one at a time, so writes keep their call order.
                sExecutor = Executors.newSingleThreadExecutor();
            }
        }

        // The returned Future is discarded, so a false from the task never reaches the caller;
        // failures show only as a printed stack trace.
        sExecutor.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                BufferedWriter bufferedWriter = null;
                try {
                    // The file is reopened and closed on each call, and FileWriter creates it if
                    // it does not exist yet.
                    bufferedWriter = new BufferedWriter(new FileWriter(filePath, true));
                    bufferedWriter.write(input);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    return false;
                } finally {
                    if (bufferedWriter != null) {
                        try {
                            bufferedWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }
        });
        return true;
    }
    // 打印设备信息
    public static String printDeviceInfo(Context context) {
        String versionName = "";
        int versionCode = 0;
        // If the package lookup fails, the header is still built, with an empty version name and
        // version code 0.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                versionName = pi.versionName;
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String msg = "************* Log Head ****************\n" +
                "Device Manufacturer: " + Build.MANUFACTURER + // 设备厂商
                "\nDevice Model       : " + Build.MODEL + // 设备型号
                "\nAndroid Version    : " + Build.VERSION.RELEASE + // 系统版本
                "\nAndroid SDK        : " + Build.VERSION.SDK_INT + // SDK版本
                "\nApp VersionName    : " + versionName +
                "\nApp VersionCode    : " + versionCode +
                "\n************* Log Head ****************\n\n";
        return msg;
    }
}
