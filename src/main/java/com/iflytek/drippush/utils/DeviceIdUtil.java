/*
 * Keeps one device id in three places: a static cache, the "drip.device.id" entry in the drip_push
 * preferences, and the file sys.txt in the syspush folder when storage permission is granted.
 * readDeviceID fills the cache from the file first and then from preferences, and then writes the
 * result back to both stores so the copies stay in step. writeDeviceId always replaces the cache,
 * but it persists only when both the id and the context are non-null. The singleton instance holds
 * no state of its own, and every method is static.
 */
package com.iflytek.drippush.utils;

import android.content.Context;

import com.privoto.util.FileUtil;

/**
 * 设备id工具类，保存、获取设备id
 *
 */

public class DeviceIdUtil {
    /**
     * Shared cache across all calls; null or empty means nothing has been loaded yet.
     */
    private static String did = "";
    private static DripSharedPreferencesHelper sharedPreferencesHelper;
    private static String FOLDER_NAME = "syspush";
    private static String FILE_NAME = "sys.txt";

    private DeviceIdUtil() {
    }

    public static DeviceIdUtil getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance {
        private static final DeviceIdUtil INSTANCE = new DeviceIdUtil();
    }

    /**
     * 读取deviceId，有存储权限时先从文件读取deviceId，文件读取不到就尝试去SharedPreferences里面读取
     */

    public static String readDeviceID(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // Created once with the first context seen and reused afterwards, even when later
            // calls pass another context.
            if (sharedPreferencesHelper == null) {
                sharedPreferencesHelper = new DripSharedPreferencesHelper(context);
            }
            if (FileUtil.checkStoragePermission(context)) {
                // A cached id wins over the file, so the file is read only while the cache is
                // empty.
                if ((did == null || did.length() == 0)) {
                    did = FileUtil.readFile(FOLDER_NAME, FILE_NAME);
                }
            }

            // sharedPreferences读取
            if (did == null || did.length() == 0) {
                did = (String) sharedPreferencesHelper.getSharedPreference("drip.device.id",
                        "");

            }

            // Writes back whatever was found, so an id found only in preferences is also copied
            // into the file.
            if (FileUtil.checkStoragePermission(context)) {
                writeDeviceId(context, did);
            }

        } catch (Throwable e) {
            // Any failure, including one during the write-back, yields "", even though the cache
            // may already hold the value that was read.
            return "";
        }

        return did;
    }

    /**
     * 保存deviceId到文件,跟SharedPreferences里面
     */
    public static void writeDeviceId(Context context, String strDeviceId) {
        did = strDeviceId;
        if (strDeviceId != null && context != null) {
            if (sharedPreferencesHelper == null) {
                sharedPreferencesHelper = new DripSharedPreferencesHelper(context);
            }
            sharedPreferencesHelper.put("drip.device.id", did);
            if (FileUtil.checkStoragePermission(context)) {
                FileUtil.writeFile(FOLDER_NAME, FILE_NAME, did);
            }
        }
    }

    /**
     * 重新读取deviceId
     */
    public static void refreshDeviceId(Context context) {
        String number = readDeviceID(context);
        // The read already writes back when permission is granted; this second write also stores
        // the id in preferences when it is not.
        writeDeviceId(context, number);
    }

}
