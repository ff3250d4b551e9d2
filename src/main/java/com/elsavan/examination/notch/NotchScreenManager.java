package com.elsavan.examination.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Finds out whether the activity's screen has a notch, from the display cutout the system
 * reports (Android 9 and later; earlier versions report no notch).
 */
public class NotchScreenManager {

    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    private NotchScreenManager() {
    }

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looks up the notch once the window is attached (the insets exist only then) and hands the
     * result to the callback.
     */
    public void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            INotchScreen.NotchScreenInfo info = new INotchScreen.NotchScreenInfo();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets insets = decorView.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null && !cutout.getBoundingRects().isEmpty()) {
                    info.hasNotch = true;
                    info.notchRects.addAll(cutout.getBoundingRects());
                }
            }
            callback.onResult(info);
        });
    }
}
