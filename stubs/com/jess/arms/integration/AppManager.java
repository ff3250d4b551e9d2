// Stand-in for the MVPArms library (not served): keeps the list of live activities (fed by
// ActivityLifecycle), starts activities from the top one and finishes them all on killAll.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;

    private Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    @Nullable
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(@Nullable Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The resumed activity, else the most recently created live one. */
    @Nullable
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    /**
     * Starts from the top activity; when there is none (or it is finishing) the Application starts
     * it in a new task.
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null || top.isFinishing()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    /** Finishes every live activity. */
    public synchronized void killAll() {
        Iterator<Activity> iterator = new ArrayList<>(mActivityList).iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (!next.isFinishing()) {
                next.finish();
            }
        }
    }
}
