package com.iflytek.mobilex.utils;

import android.os.Build;

/**
 * Android version checks.
 */
public class AndroidVersion {

    /**
     * True below Android 6.0, where permissions are granted at install time.
     */
    public static boolean isBeforeMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
