// Stand-in for the Huawei HMS agent (not served): connects at once; the token is built from the package; no vendor cloud.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Application application;
    private static boolean connected;

    private HMSAgent() {
    }

    public static boolean init(Application app) {
        application = app;
        return true;
    }

    /** Reports 0 when init ran before, otherwise -1. */
    public static void connect(Activity activity, final ConnectHandler connectHandler) {
        // Unlike the HMS agent, which connects to the device's HMS service, this stub ignores the
        // activity and counts as connected once init has run.
        connected = application != null;
        final int rst = connected ? 0 : -1;
        if (connectHandler != null) {
            handler.post(() -> connectHandler.onConnect(rst));
        }
    }

    public static final class Push {

        private static String token;

        private Push() {
        }

        public static void getToken(final GetTokenHandler getTokenHandler) {
            final int rst;
            if (connected) {
                token = "hw_" + Integer.toHexString(application.getPackageName().hashCode());
                rst = 0;
            } else {
                rst = -1;
            }
            if (getTokenHandler != null) {
                handler.post(() -> getTokenHandler.onResult(rst));
            }
        }

        public static String getTokenValue() {
            return token;
        }
    }
}
