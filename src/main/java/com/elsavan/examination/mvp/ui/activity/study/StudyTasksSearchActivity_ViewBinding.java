/*
 * Binds the views of a StudyTasksSearchActivity layout into the activity's fields through
 * ButterKnife. It also routes taps on the clear-input icon and on the cancel text to the
 * activity's onViewClicked. The one-argument constructor searches the window's decor view; the
 * two-argument constructor does the lookups, and Utils fails when a required view is absent.
 * unbind may run once after construction: it nulls the activity's five view fields and detaches
 * both click listeners.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.EditText;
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

public class StudyTasksSearchActivity_ViewBinding implements Unbinder {
  private StudyTasksSearchActivity target;

  private View view7f0a0253;

  private View view7f0a052f;

  @UiThread
  public StudyTasksSearchActivity_ViewBinding(StudyTasksSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyTasksSearchActivity_ViewBinding(final StudyTasksSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearInput, "field 'ivClearInput' and method 'onViewClicked'");
    target.ivClearInput = Utils.castView(view, R.id.ivClearInput, "field 'ivClearInput'", ImageView.class);
    // The raw view is kept so unbind can remove its click listener later.
    view7f0a0253 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding one to
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f0a052f = view;
    // Same routing as the clear icon: the activity tells the two sources apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTasksSearchActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClearInput = null;
    target.rvSearch = null;
    target.refreshLayout = null;
    target.tvCancel = null;

    view7f0a0253.setOnClickListener(null);
    view7f0a0253 = null;
    view7f0a052f.setOnClickListener(null);
    view7f0a052f = null;
  }
}
