/*
 * Builds the absolute path of a log file inside an "avlog" folder and creates that folder on the
 * way. From Android 10 (Q) on, the folder sits in the app's own documents directory; on older
 * versions it sits under a package-named folder at the external storage root. When the folder
 * cannot be created the method returns "". The other static helpers check file existence, web-URL
 * format and network connectivity, and no helper keeps any state.
 */
package com.iflytek.edu.avcommon.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtil {

    private static final String LOG_FOLDER_NAME = "avlog";
    private static final String LOG_FILE_NAME = "edu-av.log";

    public static String initializeLogFile(Context context, String logPath) {

        // A null or empty name falls back to the default, giving a result such as "<documents
        // dir>/avlog/edu-av.log".
        if (TextUtils.isEmpty(logPath)){
            logPath = LOG_FILE_NAME;
        }
        File logFolder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logFolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), LOG_FOLDER_NAME);
        } else {
            String appName = context.getPackageName();
            // For example, this gives "<external storage root>/<package name>/avlog".
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + appName + File.separator + LOG_FOLDER_NAME;
            logFolder = new File(path);
            if (!logFolder.exists()) {
                // mkdirs also creates the package-named parent when it does not exist yet.
                if (!logFolder.mkdirs()) {
                    return "";
                }
            }
        }
        // Only the Q-and-later folder can still be missing here, because the older branch has
        // already created its own. mkdir creates just the last level, so a missing parent also
        // makes this return "".
        if (logFolder != null && !logFolder.exists()) {
            if (!logFolder.mkdir()) {
                return "";
            }
        }
        // logPath is taken relative to the folder, and only the path is returned; the file itself
        // is not created here.
        File logFile = new File(logFolder, logPath);
        return logFile.getAbsolutePath();
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 文件名（精确到 xx.xx）
     * @return true，文件存在；false，不存在
     */
    public static boolean isFileExist(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // exists() is also true for a directory, so a folder path passes this check.
        if (file.exists()) {
            return true;
        }

        return false;
    }

    /**
     * 检测字符串是否为网络url格式
     *
     * @param strUrl 网络url地址
     * @return true，符合url格式；false，不符合url格式
     */
    public static boolean isWebUrlString(String strUrl) {
        if (TextUtils.isEmpty(strUrl)) {
            return false;
        } else {
            // matches() needs the whole string to fit Patterns.WEB_URL, so any extra text around a
            // URL gives false.
            return Patterns.WEB_URL.matcher(strUrl).matches();
        }
    }

    /**
     * 检测网络是否连接
     *
     * @param ctx Context
     * @return true，网络已连接，false，网络未连接
     */
    public static boolean isNetOn(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and the background data setting is on as well.
        return cm.getActiveNetworkInfo() != null && cm.getBackgroundDataSetting();
    }

}
