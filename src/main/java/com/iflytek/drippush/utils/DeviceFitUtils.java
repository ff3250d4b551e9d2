/*
 * Reads Android system properties through a reflective call to the static get method of
 * android.os.SystemProperties and uses them to detect MIUI and to choose a device name. Both
 * public methods go through getSystemProperties, which returns the given default when the
 * reflective call returns null.
 */
package com.iflytek.drippush.utils;

import android.text.TextUtils;

/**
 * 厂商相关信息工具类
 *
 */

public class DeviceFitUtils {

    private static final String CLASS_SYSTEM_PROPERTIES = "android.os.SystemProperties";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_PRODUCT_NAME = "ro.product.marketname";
    private static final String KEY_PRODUCT_NAME = "ro.product.model";

    private static String getSystemProperties(String key, String defaultValue) {
        Object obj = RefInvoker.invokeStaticMethod(CLASS_SYSTEM_PROPERTIES, "get",
                new Class[]{String.class, String.class}, new String[]{key, defaultValue});

        if (obj == null)
            return defaultValue;
        else
            return obj.toString();
    }


    public static boolean isMiui() {
        // A device counts as MIUI when either the version code or the version name property is
        // non-empty.
        return !TextUtils.isEmpty(getSystemProperties(KEY_MIUI_VERSION_CODE, ""))
                || !TextUtils.isEmpty(getSystemProperties(KEY_MIUI_VERSION_NAME, ""));
    }

    public static String getDeviceName() {
        // The market name is preferred and the model is the fallback, so the result is "" only
        // when both properties are absent or empty.
        String name = getSystemProperties(KEY_MIUI_PRODUCT_NAME, "");
        if (TextUtils.isEmpty(name)) {
            name = getSystemProperties(KEY_PRODUCT_NAME, "");
        }
        return name;
    }

}
