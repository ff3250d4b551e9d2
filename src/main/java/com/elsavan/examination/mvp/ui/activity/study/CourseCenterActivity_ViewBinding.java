/*
 * Attaches CourseCenterActivity's annotated view fields and its onClick method to the views of a
 * given root. The constructor looks up each required view by id, fills five fields and routes
 * clicks from six views to onClick, keeping those views so their listeners can be removed later.
 * unbind reverses all of this exactly once.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseCenterActivity_ViewBinding implements Unbinder {
  private CourseCenterActivity target;

  private View ivBackView;

  private View tvSearchView;

  private View tvCourseClassifyView;

  private View ivSpreadView;

  private View tvSortView;

  private View ivSortView;

  @UiThread
  public CourseCenterActivity_ViewBinding(CourseCenterActivity target) {
    // With no root given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCenterActivity_ViewBinding(final CourseCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted string
    // names the field in that error.
    target.lvCourseCentre = Utils.findRequiredViewAsType(source, R.id.lvCourseCentre, "field 'lvCourseCentre'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    ivBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, then
    // forwards the click to the activity.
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
    view = Utils.findRequiredView(source, R.id.tvCourseClassify, "method 'onClick'");
    tvCourseClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSpread, "method 'onClick'");
    ivSpreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSort, "method 'onClick'");
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSort, "method 'onClick'");
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Single use: a second call throws. It clears the activity's fields and the view listeners so
   * the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest, so any later call hits the check above.
    this.target = null;

    target.lvCourseCentre = null;
    target.tvEmpty = null;
    target.llSearch = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvCourseClassifyView.setOnClickListener(null);
    tvCourseClassifyView = null;
    ivSpreadView.setOnClickListener(null);
    ivSpreadView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
  }
}
