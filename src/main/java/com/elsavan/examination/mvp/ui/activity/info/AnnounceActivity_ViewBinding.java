/*
 * Assigns the activity's RecyclerView and SmartRefreshLayout fields from the given root view when
 * constructed, and clears them again in unbind, which may succeed only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for AnnounceActivity: finds the annotated views in source.
 */
public class AnnounceActivity_ViewBinding implements Unbinder {
    private AnnounceActivity target;

    @UiThread
    public AnnounceActivity_ViewBinding(final AnnounceActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type raises an error that quotes the given field text.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnounceActivity target = this.target;
        // Calling unbind a second time throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
