/*
 * Connects LiveMainListActivity to its layout. The constructor looks up each required view by id
 * under source, stores it in the activity's fields, and gives tvRight and ivBack click listeners
 * that pass the clicked view to onViewClicked. unbind reverses this by clearing the fields and
 * detaching the listeners, and it may run only once for each binding.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveMainListActivity_ViewBinding implements Unbinder {
    private LiveMainListActivity target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View tvRightView;
    private View ivBackView;

    @UiThread
    public LiveMainListActivity_ViewBinding(LiveMainListActivity target) {
        // With no explicit root, views are searched for under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveMainListActivity_ViewBinding(final LiveMainListActivity target, View source) {
        this.target = target;

        View view;
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main
        // thread, so a fast double tap on tvRight starts LiveListActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvLiveClass = Utils.findRequiredViewAsType(source, R.id.rvLiveClass, "field 'rvLiveClass'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMainListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are nulled so the activity no longer holds these views after unbinding.
        target.tvPageTitle = null;
        target.tvRight = null;
        target.rvLiveClass = null;
        target.refreshLayout = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
