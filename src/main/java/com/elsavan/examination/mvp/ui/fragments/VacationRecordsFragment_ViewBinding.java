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
 * ButterKnife binding for VacationRecordsFragment: finds the annotated views in source.
 */
public class VacationRecordsFragment_ViewBinding implements Unbinder {
    /**
     * Filled by the constructor and emptied by unbind. While it is set, the binding is live.
     */
    private VacationRecordsFragment target;

    /**
     * Each of the three lookups throws if its id is missing under source or the view has a
     * different class. The fragment's fields are therefore either all set or construction fails.
     */
    @UiThread
    public VacationRecordsFragment_ViewBinding(final VacationRecordsFragment target, View source) {
        this.target = target;

        target.lvVacRecords = Utils.findRequiredViewAsType(source, R.id.lvVacRecords, "field 'lvVacRecords'", ListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VacationRecordsFragment target = this.target;
        // Fails on a second call because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvVacRecords = null;
        target.tvEmpty = null;
        target.refreshLayout = null;
    }
}
