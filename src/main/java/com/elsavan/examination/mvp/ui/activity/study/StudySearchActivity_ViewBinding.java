/*
 * Connects StudySearchActivity's annotated fields and click handler to views found by id. The
 * constructor looks up the cancel text, list, refresh layout and search field, failing at once if
 * any is missing, and routes clicks on the cancel text and the clear icon to onViewClicked. unbind
 * clears those fields and listeners and may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudySearchActivity_ViewBinding implements Unbinder {
  private StudySearchActivity target;

  private View tvCancelView;

  private View ivClearInputView;

  @UiThread
  public StudySearchActivity_ViewBinding(StudySearchActivity target) {
    // Looks in the whole window's decor view, so the ids may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySearchActivity_ViewBinding(final StudySearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The clear icon has no field; its view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ivClearInput, "method 'onViewClicked'");
    ivClearInputView = view;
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
    StudySearchActivity target = this.target;
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.rvSearch = null;
    target.refreshLayout = null;
    target.etSearch = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivClearInputView.setOnClickListener(null);
    ivClearInputView = null;
  }
}
