// Stand-in for the Baidu Mobstat statistics SDK (vendor cloud, not served): records the settings and
// the start call instead of reporting anywhere.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private static volatile boolean sAuthorized;
    private static volatile boolean sStarted;
    private static volatile String sChannel;
    private static volatile boolean sChannelWithPreference;
    private static volatile int sExceptionLogFlags;

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
        sAuthorized = authorized;
    }

    public static void start(Context context) {
        sStarted = true;
    }

    public static void setAppChannel(Context context, String channel, boolean withPreference) {
        sChannel = channel;
        sChannelWithPreference = withPreference;
    }

    public static void setOn(Context context, int exceptionLogFlags) {
        sExceptionLogFlags = exceptionLogFlags;
    }
}
