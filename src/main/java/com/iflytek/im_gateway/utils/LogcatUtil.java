/*
 * Sets up the IM library's Logcat logging: init builds a configuration whose save path comes from
 * getDiskCacheDir and hands it to Logcat.initialize. getDiskCacheDir picks the app's external
 * cache folder when storage allows, otherwise the internal one, and creates the log subfolder
 * there.
 */
package com.iflytek.im_gateway.utils;

import android.content.Context;
import android.os.Environment;

import com.iflytek.im_gateway.log.logging.Builder;
import com.iflytek.im_gateway.log.logging.Logcat;

import java.io.File;

/**
 * @Description: LogcatUtil
 */
public class LogcatUtil {

    private static final String LOG_FILE = "IM_LOG";

    /**
     * Logs go to the "IM_LOG" cache folder, and entries older than seven days are removed. Both
     * log levels are passed through unchanged.
     */
    public static void init(Context context) {
        Builder builder = Logcat.newBuilder();
        builder.logSavePath(getDiskCacheDir(context, LOG_FILE));
        builder.logCatLogLevel(28);
        builder.fileLogLevel(31);
        builder.deleteUnusedLogEntriesAfterDays(7);
        builder.autoSaveLogToFile(true);
        builder.showStackTraceInfo(true);
        builder.showFileTimeInfo(true);
        builder.showFilePidInfo(true);
        builder.showFileLogLevel(true);
        builder.showFileLogTag(true);
        builder.showFileStackTraceInfo(true);
        Logcat.initialize(context, builder.build());
    }

    /**
     * 获取缓存文件夹
     *
     * @param context      Context
     * @param logDirectory String
     * @return File
     */
    public static File getDiskCacheDir(Context context, String logDirectory) {
        String cachePath;
        // External cache is tried when storage is mounted or built in (not removable); otherwise
        // only the internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File exFilesDir = context.getExternalCacheDir();
            // getExternalCacheDir returns null when external storage is unavailable, so the
            // internal cache stands in.
            cachePath = exFilesDir == null ? context.getCacheDir().getPath() : exFilesDir.getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        File file = new File(cachePath + File.separator + logDirectory);
        if (!file.exists() && !file.isDirectory()) {
            // mkdir creates only this last level; its parent is the app cache folder itself.
            file.mkdir();
        }
        return file;
    }
}
