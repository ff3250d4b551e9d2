/*
 * Wires CourseExamResultActivity's views to its fields through ButterKnife, and routes clicks on
 * btnAnalyse, btnTryAgain and ivBack to its single onViewClicked handler, which receives the
 * clicked view. The constructor finds each view by id in the source view and stores it on the
 * activity. It also keeps the three clickable views in their own fields so unbind can later detach
 * their listeners. unbind may run only once; it clears the activity's fields and the listeners and
 * drops the reference to the activity.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class CourseExamResultActivity_ViewBinding implements Unbinder {
  private CourseExamResultActivity target;

  private View view7f0903dc;

  private View view7f090364;

  private View view7f0901cd;

  @UiThread
  public CourseExamResultActivity_ViewBinding(CourseExamResultActivity target) {
    // Without an explicit source, views are searched in the window's decor view, so the activity's
    // content must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseExamResultActivity_ViewBinding(CourseExamResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout change fails here rather than as a later null.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.flExamResult = Utils.findRequiredViewAsType(source, R.id.flExamResult, "field 'flExamResult'", RelativeLayout.class);
    target.tvEncourage = Utils.findRequiredViewAsType(source, R.id.tvEncourage, "field 'tvEncourage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAnalyse, "field 'btnAnalyse' and method 'onViewClicked'");
    target.btnAnalyse = Utils.castView(view, R.id.btnAnalyse, "field 'btnAnalyse'", Button.class);
    view7f0903dc = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTryAgain, "field 'btnTryAgain' and method 'onViewClicked'");
    target.btnTryAgain = Utils.castView(view, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is bound only for its click; no activity field receives it, so unbind nulls no field
    // for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0901cd = view;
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
    CourseExamResultActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvPoints = null;
    target.tvScore = null;
    target.flExamResult = null;
    target.tvEncourage = null;
    target.btnAnalyse = null;
    target.btnTryAgain = null;

    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
  }
}
