// Stand-in for the MVPArms library (not served): the app's own version from the PackageManager.
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
