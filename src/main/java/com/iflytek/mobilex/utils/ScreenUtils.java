package com.iflytek.mobilex.utils;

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
}
