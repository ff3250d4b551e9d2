/*
 * Fills CurExamFragment's exam list, refresh layout and empty label from the bound root view and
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
 * ButterKnife binding for CurExamFragment: finds the annotated views in source.
 */
public class CurExamFragment_ViewBinding implements Unbinder {
    private CurExamFragment target;

    @UiThread
    public CurExamFragment_ViewBinding(final CurExamFragment target, View source) {
        this.target = target;

        // Each lookup throws with its quoted field description if source lacks that id or the view
        // has a different type.
        target.lvExam = Utils.findRequiredViewAsType(source, R.id.lvExam, "field 'lvExam'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurExamFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvExam = null;
        target.refreshLayout = null;
        target.tvEmpty = null;
    }
}
