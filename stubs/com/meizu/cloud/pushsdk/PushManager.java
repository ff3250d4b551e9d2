// Stand-in for the Meizu push SDK (not served): registration keeps a push id built from the app id and key; no vendor cloud.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    private static String pushId;

    public static void register(Context context, String appId, String appKey) {
        pushId = "mz_" + Integer.toHexString((context.getPackageName() + ":" + appId + ":" + appKey).hashCode());
    }

    public static String getPushId(Context context) {
        return pushId;
    }
}
