/*
 * Binds the refresh layout and task list of StudyTasksFragment. The constructor looks both views
 * up in the given root view and assigns them to the fragment's fields, and unbind clears them
 * again. Each binding object serves one target and can be unbound once.
 */
package com.elsavan.examination.mvp.ui.activity.study.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for StudyTasksFragment: finds the annotated views in source.
 */
public class StudyTasksFragment_ViewBinding implements Unbinder {
    private StudyTasksFragment target;

    @UiThread
    public StudyTasksFragment_ViewBinding(final StudyTasksFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvCourseTasks = Utils.findRequiredViewAsType(source, R.id.rvCourseTasks, "field 'rvCourseTasks'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyTasksFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvCourseTasks = null;
    }
}
