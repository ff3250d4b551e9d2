// Stand-in for the MVPArms library (not served): small helpers (dp/px conversion, starting and
// finishing activities through AppManager, reaching the AppComponent).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pix2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** Starts the activity from the top live activity (see AppManager). */
    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent content) {
        AppManager.getAppManager().startActivity(content);
    }

    /** Finishes every live activity. */
    public static void killAll() {
        AppManager.getAppManager().killAll();
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(String.format("%s must implement App", application));
        }
        return ((App) application).getAppComponent();
    }
}
