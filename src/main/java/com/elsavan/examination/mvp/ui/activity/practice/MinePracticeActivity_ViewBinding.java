/*
 * Links MinePracticeActivity's tabLayout and vpExam fields to the views with ids tl and vpExam,
 * and clears those fields again on unbind. Lookup fails with an exception that names the field
 * when a view is missing or has another type. unbind may run only once: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.elsavan.examination.mvp.ui.activity.practice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;

public class MinePracticeActivity_ViewBinding implements Unbinder {
  private MinePracticeActivity target;

  @UiThread
  public MinePracticeActivity_ViewBinding(MinePracticeActivity target) {
    // The one-argument form searches the whole window through its decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePracticeActivity_ViewBinding(MinePracticeActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    target.vpExam = Utils.findRequiredViewAsType(source, R.id.vpExam, "field 'vpExam'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind throw instead of clearing
    // twice.
    this.target = null;

    target.tabLayout = null;
    target.vpExam = null;
  }
}
