/*
 * Binds the views of the live list screen and routes clicks on the right-hand text, the back icon
 * and the search button to the single onViewClicked handler, which tells them apart by view id;
 * unbind clears every field and listener.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  /**
   * The three clicked views are kept so unbind can remove their listeners.
   */
  private View tvRightView;

  private View ivBackView;

  private View tvSearchView;

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    View view;
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops clicks that come right after one it has just passed on, so one
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rvLiveClass = Utils.findRequiredViewAsType(source, R.id.rvLiveClass, "field 'rvLiveClass'", RecyclerView.class);
    // divider is bound as a plain View because the activity only changes its visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back icon and the search view have click handlers but no fields in the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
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
    LiveListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.tvRight = null;
    target.llSearch = null;
    target.rvLiveClass = null;
    target.divider = null;
    target.refreshLayout = null;

    // Clearing the listeners drops their references to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
