/*
 * Tracks whether the app has any started activity and broadcasts foreground and background changes
 * to registered callbacks. init() hooks the single instance into the Application's
 * activity-lifecycle and component callbacks, once only. A counter of started activities raises
 * foreground on its step from zero to one and background on its step back to zero, recording the
 * time of each change. Memory-trim and configuration events are forwarded unchanged to the same
 * callback list.
 */
package com.iflytek.drippush.internal.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 检测app是否在前台，还是后台
 */
public final class AppLifeCycleManager extends ActivityLifecycleCallbacksWrapper
        implements ComponentCallbacks2 {
    private static final String TAG = "AppLifeCycleManager";

    /**
     * Number of activities between onStart and onStop. For example, starting A gives 1
     * (foreground); starting B over A gives 2 (no event); stopping A gives 1; stopping B gives 0
     * (background).
     */
    private int activityCount = 0;
    private boolean initialed = false;
    /**
     * Volatile, so threads other than the one delivering lifecycle events read the latest value.
     */
    private volatile boolean isAppOnForeground = false;
    /**
     * Wall-clock milliseconds of the last foreground or background change, or 0 before the first
     * one.
     */
    private long whenStatusChange = 0L;
    private final Collection<IAppLifeCycleCallback> appLifeCycleCallback = new ArrayList<IAppLifeCycleCallback>();

    /**
     * The holder class is loaded on first call, so the instance is created lazily and only once.
     */
    public static AppLifeCycleManager getInstance() {return Singleton.INSTANCE;}

    private AppLifeCycleManager() {}


    /**
     * 注册Activity生命周期回调及组件回调，只初始化一次
     */
    public void init(Application application) {
        // Repeat calls return early, so the callbacks are never registered twice with the
        // Application.
        if (initialed) {
            Log.d(TAG, "已经初始化，跳过");
            return;
        }
        initialed = true;
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }


    public boolean isAppOnForeground() {
        return isAppOnForeground;
    }

    public long whenStatusChange() {
        return whenStatusChange;
    }

    public void registryAppLifeCycleCallback(IAppLifeCycleCallback appLifeCycleCallback) {
        // Ignores an instance that is already in the list, so each callback is notified once per
        // event.
        if (!this.appLifeCycleCallback.contains(appLifeCycleCallback)) {
            this.appLifeCycleCallback.add(appLifeCycleCallback);
        }
    }

    public void unRegistryAppLifeCycleCallback(IAppLifeCycleCallback appLifeCycleCallback) {
        this.appLifeCycleCallback.remove(appLifeCycleCallback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        activityCount++;
        // Only the move from zero to one started activity counts as coming to the foreground.
        if (activityCount == 1) {
            onAppToForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        activityCount--;
        // Only the drop back to zero counts as going to the background.
        if (activityCount == 0) {
            onAppToBackground(activity);
        }
    }

    private void onAppToBackground(Activity activity) {
        isAppOnForeground = false;
        whenStatusChange = System.currentTimeMillis();
        // Callbacks run in registration order, after the flag and timestamp are already updated.
        for (IAppLifeCycleCallback appLifeCycleCallback : this.appLifeCycleCallback) {
            appLifeCycleCallback.onAppToBackground(activity);
        }
    }

    private void onAppToForeground(Activity activity) {
        isAppOnForeground = true;
        whenStatusChange = System.currentTimeMillis();
        for (IAppLifeCycleCallback appLifeCycleCallback : this.appLifeCycleCallback) {
            appLifeCycleCallback.onAppToForeground(activity);
        }
    }


    @Override
    public void onTrimMemory(int level) {
        for (IAppLifeCycleCallback appLifeCycleCallback : this.appLifeCycleCallback) {
            appLifeCycleCallback.onTrimMemory(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (IAppLifeCycleCallback appLifeCycleCallback : this.appLifeCycleCallback) {
            appLifeCycleCallback.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Low-memory events are not forwarded; only trim-memory levels reach callbacks.
     */
    @Override
    public void onLowMemory() {

    }

    /**
     * Lazy-holder singleton: class initialization makes creation happen once and keeps it
     * thread-safe.
     */
    private static class Singleton {
        private final static AppLifeCycleManager INSTANCE = new AppLifeCycleManager();
    }

    /**
     * Base for callbacks that need only the foreground and background events; trim-memory and
     * configuration events default to doing nothing.
     */
    public abstract static class OnAppLifeCycleCallback implements IAppLifeCycleCallback {
        @Override
        public void onTrimMemory(int level) {}

        @Override
        public void onConfigurationChanged(Configuration newConfig) {}

    }

    /**
     * Receives foreground and background changes along with the activity that caused them, plus
     * forwarded memory-trim levels and configuration changes.
     */
    public interface IAppLifeCycleCallback {
        void onAppToForeground(Activity activity);

        void onAppToBackground(Activity activity);

        void onTrimMemory(int level);

        void onConfigurationChanged(Configuration newConfig);
    }
}
