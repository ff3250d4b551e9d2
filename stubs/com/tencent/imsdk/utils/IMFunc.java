// Stand-in for the Tencent IM SDK (not served): device brand checks.
package com.tencent.imsdk.utils;

import android.os.Build;

public class IMFunc {

    private static boolean brand(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return brand("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return brand("huawei", "honor");
    }

    public static boolean isBrandMeizu() {
        return brand("meizu");
    }

    public static boolean isBrandOppo() {
        return brand("oppo", "realme", "oneplus");
    }

    public static boolean isBrandVivo() {
        return brand("vivo");
    }
}
