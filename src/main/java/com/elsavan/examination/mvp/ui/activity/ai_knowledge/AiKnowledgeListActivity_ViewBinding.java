/*
 * Connects AiKnowledgeListActivity to its layout. It stores the selector icon, list, refresh
 * layout and title on the activity and attaches debounced listeners for the selector, back and
 * search views, each calling the activity's onClick. unbind nulls those four fields, removes the
 * three listeners and throws if called twice.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AiKnowledgeListActivity_ViewBinding implements Unbinder {
    private AiKnowledgeListActivity target;

    /**
     * Back and search have no field on the activity, so these references are the only way unbind
     * can reach them.
     */
    private View ivSelectorView, ivBackView, tvSearchView;

    @UiThread
    public AiKnowledgeListActivity_ViewBinding(AiKnowledgeListActivity target) {
        // Uses the window's decor view, so ids are searched across the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AiKnowledgeListActivity_ViewBinding(AiKnowledgeListActivity target, View view) {
        this.target = target;

        View ivSelector = Utils.findRequiredView(view, R.id.ivSelector, "field 'ivSelector' and method 'onClick'");
        target.ivSelector = Utils.castView(ivSelector, R.id.ivSelector, "field 'ivSelector'", ImageView.class);
        ivSelectorView = ivSelector;
        ivSelector.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvKnowledgeTrain = Utils.findRequiredViewAsType(view, R.id.rvKnowledgeTrain, "field 'rvKnowledgeTrain'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Looked up only as a click source; the activity declares no field for it.
        View ivBack = Utils.findRequiredView(view, R.id.ivBack, "method 'onClick'");
        ivBackView = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tvSearch = Utils.findRequiredView(view, R.id.tvSearch, "method 'onClick'");
        tvSearchView = tvSearch;
        tvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AiKnowledgeListActivity target = this.target;
        // target doubles as the released flag, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivSelector = null;
        target.rvKnowledgeTrain = null;
        target.refreshLayout = null;
        target.tvTitle = null;
        // Removing the listeners stops clicks from reaching the activity after release.
        ivSelectorView.setOnClickListener(null);
        ivSelectorView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
