package com.elsavan.examination.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread from anywhere (network callbacks, timers, interceptors).
 */
public class BackgroundTasks {

    private static volatile BackgroundTasks instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BackgroundTasks() {
    }

    public static BackgroundTasks getInstance() {
        if (instance == null) {
            synchronized (BackgroundTasks.class) {
                if (instance == null) {
                    instance = new BackgroundTasks();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the task on the main thread: at once when already there, otherwise posted.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Runs the task on the main thread after the delay in milliseconds.
     */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mainHandler.postDelayed(runnable, delayMillis);
    }
}
