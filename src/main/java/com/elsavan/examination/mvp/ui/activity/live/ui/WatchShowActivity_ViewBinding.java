/*
 * Ties WatchShowActivity's player, pager and tab fields to views found by id, and clears them
 * again on unbind.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.ui.views.LivePlayer;

public class WatchShowActivity_ViewBinding implements Unbinder {
  private WatchShowActivity target;

  @UiThread
  public WatchShowActivity_ViewBinding(WatchShowActivity target) {
    // When no root view is given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchShowActivity_ViewBinding(WatchShowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that message.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detailPlayer, "field 'detailPlayer'", LivePlayer.class);
    target.vpLive = Utils.findRequiredViewAsType(source, R.id.vpLive, "field 'vpLive'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchShowActivity target = this.target;
    // A second unbind fails, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.vpLive = null;
    target.tabLayout = null;
  }
}
