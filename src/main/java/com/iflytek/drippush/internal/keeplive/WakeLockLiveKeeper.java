/*
 * Keeps the CPU running by holding a partial wake lock between start and stop, and only after
 * enable(true). A fresh lock tagged with the package name and class tag is created on every start
 * and released on stop.
 */
package com.iflytek.drippush.internal.keeplive;

import android.content.Context;
import android.os.PowerManager;

import com.privoto.util.log.DripLog;

public class WakeLockLiveKeeper implements ILiveKeeper {
    private static final String TAG = "WakeLockLiveKeeper";

    private final Context context;
    /**
     * 是否使能保持CPU运行
     */
    private boolean isEnabled = false;
    /**
     * Replaced by a new lock on every acquire; release() is called on whichever lock was created
     * last.
     */
    private PowerManager.WakeLock wakeLock;
    private boolean isRunning = false;

    public WakeLockLiveKeeper(Context context) {
        this.context = context;
    }

    @Override public void prepare() {

    }

    @Override
    public void enable(boolean enable) {
        // Only a change from enabled to disabled releases the lock, and it must happen before the
        // flag is cleared, because stopKeepLive() checks the flag.
        if (isEnabled) {
            if (!enable) {
                stopKeepLive();
            }
        }
        isEnabled = enable;
    }

    @Override
    public void startKeepLive() {
        if (isRunning) {
            DripLog.i(TAG, "已经在运行，不重复启动");
            return;
        }
        if (isEnabled) {
            acquireWakeLock();
            isRunning = true;
        }

    }

    @Override
    public void stopKeepLive() {

        if (isRunning && isEnabled) {
            releaseWakeLock();
            isRunning = false;
        }

    }

    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    private void acquireWakeLock() {
        final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // Partial wake lock: the CPU stays on while the screen and keyboard may turn off.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    context.getPackageName() + ":" + TAG);
        }
        if (wakeLock != null) {
            // Acquired with no timeout, so the lock is held until stopKeepLive() releases it.
            wakeLock.acquire();
        }
    }
}
