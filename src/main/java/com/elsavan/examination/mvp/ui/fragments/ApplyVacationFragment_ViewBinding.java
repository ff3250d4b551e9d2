/*
 * Connects ApplyVacationFragment's annotated fields to the views inside a given root view, and
 * routes clicks on the submit button to onViewClicked. Each lookup throws an exception naming the
 * field if the id is absent or the view has the wrong type. unbind reverses this: it nulls the
 * fields and removes the click listener. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class ApplyVacationFragment_ViewBinding implements Unbinder {
    private ApplyVacationFragment target;

    /**
     * Kept so that unbind can still remove the listener after the fragment's own button field has
     * been cleared.
     */
    private View btnVacCommitView;

    @UiThread
    public ApplyVacationFragment_ViewBinding(final ApplyVacationFragment target, View source) {
        this.target = target;

        target.etVacationReason = Utils.findRequiredViewAsType(source, R.id.etVacationReason, "field 'etVacationReason'", EditText.class);
        target.tvApprover = Utils.findRequiredViewAsType(source, R.id.tvApprover, "field 'tvApprover'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnVacCommit, "field 'btnVacCommit' and method 'onViewClicked'");
        target.btnVacCommit = Utils.castView(view, R.id.btnVacCommit, "field 'btnVacCommit'", Button.class);
        btnVacCommitView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so a burst of
        // rapid taps reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvEditLeft = Utils.findRequiredViewAsType(source, R.id.tvEditLeft, "field 'tvEditLeft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyVacationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails the null check above.
        this.target = null;

        target.etVacationReason = null;
        target.tvApprover = null;
        target.btnVacCommit = null;
        target.tvEditLeft = null;

        btnVacCommitView.setOnClickListener(null);
        btnVacCommitView = null;
    }
}
