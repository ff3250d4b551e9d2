package com.elsavan.examination.utils;

import android.content.Context;

import com.iflytek.mobilex.utils.NetworkUtils;

/**
 * Network state checks.
 */
public class NetWorkUtils {

    /**
     * True when a network connection is up.
     */
    public static boolean IsNetWorkEnable(Context context) {
        return NetworkUtils.getNetworkModel(context) != NetworkUtils.NETWORK_NONE;
    }
}
