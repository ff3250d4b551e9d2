/*
 * Connects the training list screen's views to OfflineEduListActivity. The constructor fills the
 * activity's four view fields from the layout and routes clicks on the selector icon, back icon
 * and search text to the activity's onClick. unbind reverses this once, clearing the fields and
 * detaching the three listeners.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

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

public class OfflineEduListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first and rejects any repeat call.
   */
  private OfflineEduListActivity target;

  private View ivSelectorView;

  private View ivBackView;

  private View tvSearchView;

  @UiThread
  public OfflineEduListActivity_ViewBinding(OfflineEduListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineEduListActivity_ViewBinding(final OfflineEduListActivity target, View source) {
    this.target = target;

    View view;
    // The selector icon is both a field and a click target. It is found once, cast for the field,
    // and kept in ivSelectorView for unbind.
    view = Utils.findRequiredView(source, R.id.ivSelector, "field 'ivSelector' and method 'onClick'");
    target.ivSelector = Utils.castView(view, R.id.ivSelector, "field 'ivSelector'", ImageView.class);
    ivSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvOfflineEdu = Utils.findRequiredViewAsType(source, R.id.rvOfflineEdu, "field 'rvOfflineEdu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The back icon and search text have no fields here; only their views are kept, so their
    // listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    tvSearchView = view;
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
    OfflineEduListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelector = null;
    target.rvOfflineEdu = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    // Each listener captures the activity, so clearing them stops the views from referencing it.
    ivSelectorView.setOnClickListener(null);
    ivSelectorView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
