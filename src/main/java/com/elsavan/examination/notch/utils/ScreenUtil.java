package com.elsavan.examination.notch.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.iflytek.mobilex.utils.ScreenUtils;

/**
 * Screen size and orientation.
 */
public class ScreenUtil {

    /**
     * Width and height of the display in pixels, {width, height}.
     */
    public static int[] getScreenSize(Context context) {
        return ScreenUtils.getScreenSize(context);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
