/*
 * Connects MembersListFragment to its member list and refresh layout. The constructor looks both
 * views up in source and stores them in the fragment's fields. unbind sets both fields back to
 * null and may run only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.fragments;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for MembersListFragment: finds the annotated views in source.
 */
public class MembersListFragment_ViewBinding implements Unbinder {
    private MembersListFragment target;

    @UiThread
    public MembersListFragment_ViewBinding(final MembersListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or names a view of another type; the
        // quoted text names the field in that error.
        target.lvMembers = Utils.findRequiredViewAsType(source, R.id.lvMembers, "field 'lvMembers'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MembersListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvMembers = null;
        target.refreshLayout = null;
    }
}
