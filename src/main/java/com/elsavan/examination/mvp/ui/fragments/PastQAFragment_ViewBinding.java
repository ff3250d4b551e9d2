/*
 * Binds three required views of PastQAFragment's layout to its fields (a list, an empty-state text
 * and a refresh container) and clears them again in unbind.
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
 * ButterKnife binding for PastQAFragment: finds the annotated views in source.
 */
public class PastQAFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. unbind relies on the null to refuse a second
     * call.
     */
    private PastQAFragment target;

    @UiThread
    public PastQAFragment_ViewBinding(final PastQAFragment target, View source) {
        this.target = target;

        target.lvQA = Utils.findRequiredViewAsType(source, R.id.lvQA, "field 'lvQA'", ListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastQAFragment target = this.target;
        // A repeated unbind throws instead of being ignored, so the fragment must unbind once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvQA = null;
        target.tvEmpty = null;
        target.refreshLayout = null;
    }
}
