/*
 * Connects HybirdRankActivity's view fields to the views found under a root view and routes ivBack
 * clicks to the activity's onClick. unbind undoes all of it. The root is either a given view or
 * the window's decor view.
 */
package com.elsavan.examination.mvp.ui.activity.hybird_training;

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

public class HybirdRankActivity_ViewBinding implements Unbinder {
  private HybirdRankActivity target;

  /**
   * The back-button view is kept so that unbind can detach its listener later.
   */
  private View view7f0a024e;

  @UiThread
  public HybirdRankActivity_ViewBinding(HybirdRankActivity target) {
    // The activity's whole window is searched, so the ids must be present in the layout set as
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HybirdRankActivity_ViewBinding(final HybirdRankActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    target.vpRank = Utils.findRequiredViewAsType(source, R.id.vpRank, "field 'vpRank'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0a024e = view;
    // The debouncing listener drops rapid repeat taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HybirdRankActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.tabLayout = null;
    target.vpRank = null;

    // The listener is detached so the view no longer holds a reference back to the activity.
    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
  }
}
