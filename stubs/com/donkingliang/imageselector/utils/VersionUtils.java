// Stand-in for the ImageSelector library (com.donkingliang, not served): Android version checks.
package com.donkingliang.imageselector.utils;

import android.os.Build;

public final class VersionUtils {

    private VersionUtils() {
    }

    /** Android 10 (Q) or later. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
