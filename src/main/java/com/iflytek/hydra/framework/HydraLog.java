/*
 * Thin wrappers over android.util.Log; the one-argument forms use the fixed tag "Hydra", and
 * String.valueOf turns a null message into the text "null".
 */
package com.iflytek.hydra.framework;

import android.util.Log;

/**
 * hydra框架日志
 */
public class HydraLog {

    private static final String TAG = "Hydra";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /**
     * The throwable is passed along so its stack trace is logged even when getMessage() is null.
     */
    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void e(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
