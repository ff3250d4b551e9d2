/*
 * Reads values from the app's manifest meta-data.
 */
package com.iflytek.drippush.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.privoto.util.log.DripLog;

/**
 * ApplicationUtil
 *
 */
public class ApplicationUtil {
    /**
     * Tries the key as a string first and removes each occurrence of the drip- text. Then it tries
     * the key as a positive integer: 12345 returns "12345". A missing key, zero, a negative
     * number, no meta-data bundle or a failed package lookup all return the empty string.
     */
    public static String getMetaDataString(Context mContext, String metaKey) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (Exception e) {
            DripLog.e("PackageManager.NameNotFoundException error", "not found");
            return "";
        }
        Bundle bundle = applicationInfo.metaData;
        try {
            String str = bundle.getString(metaKey);
            if (!TextUtils.isEmpty(str)) {
                return str.replaceAll("drip-", "");
            }
            int i = bundle.getInt(metaKey);
            if (i > 0) {
                return String.valueOf(i);
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Returns 0 when the package lookup fails or the key is absent, so that case cannot be told
     * apart from a stored zero.
     */
    public static int getMetaDataInt(Context mContext, String metaKey) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        return applicationInfo.metaData.getInt(metaKey);
    }
}
