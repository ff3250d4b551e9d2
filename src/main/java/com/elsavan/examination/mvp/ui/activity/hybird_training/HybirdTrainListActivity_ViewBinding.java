/*
 * Binds HybirdTrainListActivity's annotated view fields and its click handler to views in the
 * activity layout, and takes them back on unbind. ButterKnife.bind(this) in the activity's
 * onCreate reaches this class. The constructor finds each view by id and casts it where a field is
 * assigned; a missing required view makes Utils throw. The three clickable views get
 * DebouncingOnClickListener wrappers, which filter rapid repeat clicks and forward to
 * target.onClick. References to those views are kept only so unbind can remove the listeners
 * again.
 */
package com.elsavan.examination.mvp.ui.activity.hybird_training;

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

public class HybirdTrainListActivity_ViewBinding implements Unbinder {
  private HybirdTrainListActivity target;

  private View ivSelectorClick;

  private View ivBackClick;

  private View tvSearchClick;

  @UiThread
  public HybirdTrainListActivity_ViewBinding(HybirdTrainListActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HybirdTrainListActivity_ViewBinding(final HybirdTrainListActivity target, View source) {
    this.target = target;

    View view;
    // ivSelector is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ivSelector, "field 'ivSelector' and method 'onClick'");
    target.ivSelector = Utils.castView(view, R.id.ivSelector, "field 'ivSelector'", ImageView.class);
    ivSelectorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHybirdTrain = Utils.findRequiredViewAsType(source, R.id.rvHybirdTrain, "field 'rvHybirdTrain'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HybirdTrainListActivity target = this.target;
    // Unbinding works once; the target is cleared first, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelector = null;
    target.rvHybirdTrain = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    // Removing the listeners drops the views' references back to the activity through the
    // forwarding listeners.
    ivSelectorClick.setOnClickListener(null);
    ivSelectorClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
  }
}
