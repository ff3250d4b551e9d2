/*
 * Gives PastPracticeFragment its practice list, its empty-state text and its refresh layout, found
 * in source when the binding is built. unbind clears the same three fields again.
 */
package com.elsavan.examination.mvp.ui.activity.practice.fragment;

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
 * ButterKnife binding for PastPracticeFragment: finds the annotated views in source.
 */
public class PastPracticeFragment_ViewBinding implements Unbinder {
    private PastPracticeFragment target;

    @UiThread
    public PastPracticeFragment_ViewBinding(final PastPracticeFragment target, View source) {
        this.target = target;

        // A lookup fails with an exception if the id is absent from source or the view has a
        // different type; the quoted text names the field.
        target.lvPractice = Utils.findRequiredViewAsType(source, R.id.lvPractice, "field 'lvPractice'", ListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastPracticeFragment target = this.target;
        // A second unbind hits this check, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPractice = null;
        target.tvEmpty = null;
        target.refreshLayout = null;
    }
}
