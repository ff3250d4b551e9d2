/*
 * Connects the @BindView fields of EnrollCenterListActivity, and its @OnClick handler, to views.
 * The constructor looks up each required view by id under the source view and casts it, then
 * routes back-icon clicks through a debouncing listener to onClick. unbind nulls the fields and
 * detaches that listener, and it may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.enroll_center;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;

public class EnrollCenterListActivity_ViewBinding implements Unbinder {
  private EnrollCenterListActivity target;

  private View ivBackView;

  @UiThread
  public EnrollCenterListActivity_ViewBinding(EnrollCenterListActivity target) {
    // The window's decor view is the root, so any view in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollCenterListActivity_ViewBinding(final EnrollCenterListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.tl_enrollState = Utils.findRequiredViewAsType(source, R.id.tl_enrollState, "field 'tl_enrollState'", TabLayout.class);
    target.vp_enrollList = Utils.findRequiredViewAsType(source, R.id.vp_enrollList, "field 'vp_enrollList'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    // The view is kept so unbind can remove its click listener.
    ivBackView = view;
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
    EnrollCenterListActivity target = this.target;
    // A second unbind call fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_enrollState = null;
    target.vp_enrollList = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
