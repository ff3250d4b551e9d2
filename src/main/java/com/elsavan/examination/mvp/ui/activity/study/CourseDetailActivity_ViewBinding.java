/*
 * Connects a CourseDetailActivity to the views of its layout. The constructor finds each required
 * view under the given root, casts it and stores it in the activity's field. It also routes taps
 * on the start button and the back arrow to the activity's onViewClicked. The two clickable views
 * are kept here so that unbind can detach their listeners, and unbind may run only once per
 * instance.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.player.IFlyVideo;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private CourseDetailActivity target;

  /**
   * Held only so that unbind can remove the click listener from the start button.
   */
  private View btnStartView;

  private View ivBackView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.myPlayer = Utils.findRequiredViewAsType(source, R.id.myPlayer, "field 'myPlayer'", IFlyVideo.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // Looked up as a plain View because it serves both as a field and as a click source. The
    // description string names both for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    btnStartView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.divider_10 = Utils.findRequiredView(source, R.id.divider_10, "field 'divider_10'");
    target.courseContainer = Utils.findRequiredViewAsType(source, R.id.courseContainer, "field 'courseContainer'", LinearLayout.class);
    target.topNav = Utils.findRequiredView(source, R.id.topNav, "field 'topNav'");
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tipsTv, "field 'tipsTv'", TextView.class);
    // The back arrow has no field in the activity, only a click handler, so it is kept only in
    // ivBackView.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    CourseDetailActivity target = this.target;
    // A second unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.myPlayer = null;
    target.ivCover = null;
    target.btnStart = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.divider_10 = null;
    target.courseContainer = null;
    target.topNav = null;
    target.tipsTv = null;

    // Detaching the listeners removes the views' hold on the activity through the anonymous
    // listener classes.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
