package com.iflytek.croods.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics.
 */
public class ScreenUtils {

    /**
     * {width, height} of the display in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Height of the status bar in pixels (the system dimen "status_bar_height"), 0 if unknown.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
