/*
 * Builds its content in code in onCreate and keeps the last progress value in a field, so
 * setProgress may be called before the dialog is shown. setProgress writes the field and, once
 * onCreate has made the views, updates the bar and the percentage text. onCreate ends by applying
 * the stored value. Back and outside taps do not close the dialog, so its owner must dismiss it.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsavan.examination.R;

/**
 * Non-cancelable dialog with the download progress of an app update.
 */
public class UpdateDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView tvProgress;
    /**
     * Last value passed to setProgress; read again at the end of onCreate.
     */
    private int progress = 0;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.FaceCheckDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText("正在更新");
        tvTitle.setTextColor(Color.parseColor("#323232"));
        content.addView(tvTitle);
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        content.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tvProgress = new TextView(getContext());
        tvProgress.setTextColor(Color.parseColor("#666666"));
        content.addView(tvProgress);
        setContentView(content);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Four fifths of the display width, so 864px on a 1080px display; the height follows the
        // content.
        int width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        setProgress(progress);
    }

    /**
     * Progress in percent (0-100); kept until the dialog's views exist.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // progressBar is null until onCreate runs, so earlier calls only store the value.
        if (progressBar != null) {
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
        }
    }
}
