/*
 * Shows a full-screen, cancelable loading dialog that can switch between an animated image loaded
 * through Glide and a plain ProgressBar. onCreate inflates the layout and looks up both views.
 * Until the dialog is created, for example by show(), those fields are null, so showProgress and
 * showSpinner should only be called after that.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elsavan.examination.R;

public class ProgressDialog extends Dialog {

    private Context mContext;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.FaceCheckDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Runs after setContentView so the window already holds its content; it then stretches the
        // window to match the parent in both width and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivProgress = findViewById(R.id.ivProgress);
        pb_Progress = findViewById(R.id.pb_Progress);
    }

    ImageView ivProgress;
    ProgressBar pb_Progress;

    /**
     * Hides the spinner and shows the image, then has Glide load the progress drawable into the
     * image view using the dialog's context.
     */
    public void showProgress() {
        ivProgress.setVisibility(View.VISIBLE);
        pb_Progress.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(R.drawable.progress)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivProgress);
    }

    public void showSpinner() {
        ivProgress.setVisibility(View.GONE);
        pb_Progress.setVisibility(View.VISIBLE);
    }


}
