// Stand-in for the vivo push SDK (not served): turning push on succeeds once initialised; the reg id is built from the package; no vendor cloud.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {

    private static PushClient instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private String regId;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    /** State 0 and a reg id when initialize() ran first, otherwise state 101. */
    public void turnOnPush(final IPushActionListener listener) {
        final int state;
        if (initialized) {
            regId = "vivo_" + Integer.toHexString(context.getPackageName().hashCode());
            state = 0;
        } else {
            state = 101;
        }
        if (listener != null) {
            handler.post(() -> listener.onStateChanged(state));
        }
    }

    public String getRegId() {
        return regId;
    }
}
