/*
 * Finds VacationActivity's TabLayout (id tl) and ViewPager (id vpVacation) under a root view and
 * stores them in the activity's fields. The one-argument constructor uses the window's decor view
 * as that root. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package com.elsavan.examination.mvp.ui.activity.vacation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;

public class VacationActivity_ViewBinding implements Unbinder {
  private VacationActivity target;

  @UiThread
  public VacationActivity_ViewBinding(VacationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VacationActivity_ViewBinding(VacationActivity target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, the lookup fails with an exception that names
    // the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    target.vpVacation = Utils.findRequiredViewAsType(source, R.id.vpVacation, "field 'vpVacation'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VacationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpVacation = null;
  }
}
