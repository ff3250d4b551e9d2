// Stand-in for the Xiaomi push SDK (not served): registration keeps a reg id built from the app id and key; no vendor cloud.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private static String regId;

    public static void registerPush(Context context, String appId, String appKey) {
        regId = "mi_" + Integer.toHexString((context.getPackageName() + ":" + appId + ":" + appKey).hashCode());
    }

    public static String getRegId(Context context) {
        return regId;
    }
}
