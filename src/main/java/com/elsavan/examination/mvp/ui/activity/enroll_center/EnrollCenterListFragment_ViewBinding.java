/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout fields from the given root view when
 * constructed, and clears them again in unbind, which may succeed only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity.enroll_center;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for EnrollCenterListFragment: finds the annotated views in source.
 */
public class EnrollCenterListFragment_ViewBinding implements Unbinder {
    private EnrollCenterListFragment target;

    @UiThread
    public EnrollCenterListFragment_ViewBinding(final EnrollCenterListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error quoting the given field text when the id is
        // absent from source or the view has another type.
        target.rvEnrollCenter = Utils.findRequiredViewAsType(source, R.id.rvEnrollCenter, "field 'rvEnrollCenter'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnrollCenterListFragment target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEnrollCenter = null;
        target.refreshLayout = null;
    }
}
