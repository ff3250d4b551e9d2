/*
 * Builds a download progress popup in code: a white vertical panel with a fixed title, a
 * horizontal bar out of 100 and a percentage text, shown centred over the activity's window. One
 * static instance is kept. getInstance builds it on first use, and later calls return it unchanged
 * whatever activity they pass. reset dismisses it and clears the field, so the next call builds a
 * new one.
 */
package com.elsavan.examination.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Download progress popup (the app update): a bar with the percentage in the middle of the
 * screen. One popup exists at a time; {@link #reset()} drops it so the next
 * {@link #getInstance(Activity)} builds a fresh one.
 */
public class CustomPopupWindowUtils {

    private static CustomPopupWindowUtils instance;

    private final Activity activity;
    private final PopupWindow popupWindow;
    private final ProgressBar progressBar;
    private final TextView tvProgress;

    private CustomPopupWindowUtils(Activity activity) {
        this.activity = activity;
        // 24 dp turned into pixels by the screen density, e.g. 72 px at density 3.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(activity);
        tvTitle.setText("正在下载");
        tvTitle.setTextColor(Color.parseColor("#323232"));
        content.addView(tvTitle);

        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        content.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tvProgress = new TextView(activity);
        tvProgress.setText("0%");
        tvProgress.setTextColor(Color.parseColor("#666666"));
        content.addView(tvProgress);

        // Four fifths of the screen width, e.g. 864 px on a 1080 px wide screen.
        int width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        popupWindow = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside does not dismiss it; only dimiss or reset closes the popup.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    public static CustomPopupWindowUtils getInstance(Activity activity) {
        // The activity passed here is kept for the life of this instance. A later call with
        // another activity still shows the popup over the first one until reset.
        if (instance == null) {
            instance = new CustomPopupWindowUtils(activity);
        }
        return instance;
    }

    /**
     * Closes and forgets the current popup.
     */
    public static void reset() {
        if (instance != null) {
            instance.dimiss();
            instance = null;
        }
    }

    public void show() {
        // Skips a popup that is already showing and an activity that is finishing.
        if (!popupWindow.isShowing() && !activity.isFinishing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Progress in percent (0-100).
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    public void dimiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
