/*
 * Binds CourseResourcesActivity's tab layout, pager and selector icon to its fields through
 * ButterKnife, searching the window's decor view unless another source is given; unbind nulls the
 * three fields and may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;

public class CourseResourcesActivity_ViewBinding implements Unbinder {
  private CourseResourcesActivity target;

  @UiThread
  public CourseResourcesActivity_ViewBinding(CourseResourcesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseResourcesActivity_ViewBinding(CourseResourcesActivity target, View source) {
    this.target = target;

    // The view with id tl goes into the field tabLayout; the id and field names differ, so
    // renaming either must keep this line in step.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    target.vpExam = Utils.findRequiredViewAsType(source, R.id.vpExam, "field 'vpExam'", ViewPager.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.ivSelector, "field 'ivSelector'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseResourcesActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpExam = null;
    target.ivSelector = null;
  }
}
