package com.privoto.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where drip keeps its files on the device.
 */
public class FileSaveUtils {

    /**
     * The folder dirName in the app's external cache when external storage is mounted, in the
     * internal cache otherwise. The folder is created when missing.
     *
     * @return the folder's absolute path
     */
    public static String getLocalRootSavePathDir(Context context, String dirName) {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = context.getExternalCacheDir();
        }
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
