/*
 * Looks up the upload screen's stage image, hint text, progress text, retry button and progress
 * bar by id under a root view and stores them in the activity's fields. Unbind nulls them again.
 * Each lookup throws if its view is missing or has the wrong type.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class MonitorUploadActivity_ViewBinding implements Unbinder {
    private MonitorUploadActivity target;

    @UiThread
    public MonitorUploadActivity_ViewBinding(MonitorUploadActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonitorUploadActivity_ViewBinding(MonitorUploadActivity target, View source) {
        this.target = target;

        target.ivStage = Utils.findRequiredViewAsType(source, R.id.ivStage, "field 'ivStage'", ImageView.class);
        target.tvStageHint = Utils.findRequiredViewAsType(source, R.id.tvStageHint, "field 'tvStageHint'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        // The retry button is bound as a TextView, so the view with that id must be a TextView or
        // a subclass of it.
        target.btnReUpload = Utils.findRequiredViewAsType(source, R.id.btnReUpload, "field 'btnReUpload'", TextView.class);
        target.pbUpload = Utils.findRequiredViewAsType(source, R.id.pbUpload, "field 'pbUpload'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorUploadActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStage = null;
        target.tvStageHint = null;
        target.tvProgress = null;
        target.btnReUpload = null;
        target.pbUpload = null;
    }
}
