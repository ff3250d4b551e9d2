/*
 * Fills CourseTasksFragment's list, refresh layout and empty label from the bound root view and
 * sets all three back to null on unbind. The constructor does the binding, and unbind may run only
 * once per binding.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for CourseTasksFragment: finds the annotated views in source.
 */
public class CourseTasksFragment_ViewBinding implements Unbinder {
    private CourseTasksFragment target;

    @UiThread
    public CourseTasksFragment_ViewBinding(final CourseTasksFragment target, View source) {
        this.target = target;

        // The field lvStudyMap is filled from the view with id lvMyTask; the quoted description
        // names the field, not the id. A missing view or a wrong type makes findRequiredViewAsType
        // throw.
        target.lvStudyMap = Utils.findRequiredViewAsType(source, R.id.lvMyTask, "field 'lvStudyMap'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseTasksFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvStudyMap = null;
        target.refreshLayout = null;
        target.tvEmpty = null;
    }
}
