/*
 * Binds LiveActivity's views by ID from a root view into the activity's fields. Five of them are
 * wired to the activity's single onViewClicked handler, and unbind undoes all of this. Each
 * required lookup throws if the ID is missing from the layout or if the view is not of the
 * expected class. The five clickable views are also kept in this object's own fields, so unbind
 * can still detach their listeners after it has nulled the activity's references.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.StrokeTextView;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target marks the binding as already cleared.
   */
  private LiveActivity target;

  private View desktopShareContainerView;

  private View ivFullView;

  private View ivBackView;

  private View ivMicControllerView;

  private View ivSubtitlesView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity has set its
    // content view. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.desktopShareContainer, "field 'desktopShareContainer' and method 'onViewClicked'");
    target.desktopShareContainer = Utils.castView(view, R.id.desktopShareContainer, "field 'desktopShareContainer'", FrameLayout.class);
    desktopShareContainerView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click listeners forward the clicked view to the same onViewClicked, so the
        // activity must tell them apart by view ID.
        target.onViewClicked(p0);
      }
    });
    target.rvConnectors = Utils.findRequiredViewAsType(source, R.id.rvConnectors, "field 'rvConnectors'", RecyclerView.class);
    target.llMicContainer = Utils.findRequiredViewAsType(source, R.id.llMicContainer, "field 'llMicContainer'", LinearLayout.class);
    target.flLeftController = Utils.findRequiredViewAsType(source, R.id.flLeftController, "field 'flLeftController'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFull, "field 'ivFull' and method 'onViewClicked'");
    target.ivFull = Utils.castView(view, R.id.ivFull, "field 'ivFull'", ImageView.class);
    ivFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with ID R.id.back is stored in the field ivBack. The layout must keep the ID back,
    // whatever the field is called.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMicController, "field 'ivMicController' and method 'onViewClicked'");
    target.ivMicController = Utils.castView(view, R.id.ivMicController, "field 'ivMicController'", ImageView.class);
    ivMicControllerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpLive = Utils.findRequiredViewAsType(source, R.id.vpLive, "field 'vpLive'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.flFullContainer = Utils.findRequiredViewAsType(source, R.id.flFullContainer, "field 'flFullContainer'", FrameLayout.class);
    target.liveContainer = Utils.findRequiredViewAsType(source, R.id.liveContainer, "field 'liveContainer'", FrameLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.llCenterHint = Utils.findRequiredViewAsType(source, R.id.llCenterHint, "field 'llCenterHint'", LinearLayout.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.ivHint, "field 'ivHint'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.llTranslateView = Utils.findRequiredViewAsType(source, R.id.llTranslateView, "field 'llTranslateView'", LinearLayout.class);
    // tvTranslateData and tvTName must be StrokeTextView instances in the layout, or castView
    // throws during binding.
    target.tvTranslateData = Utils.findRequiredViewAsType(source, R.id.tvTranslateData, "field 'tvTranslateData'", StrokeTextView.class);
    target.tvTName = Utils.findRequiredViewAsType(source, R.id.tvTName, "field 'tvTName'", StrokeTextView.class);
    view = Utils.findRequiredView(source, R.id.ivSubtitles, "field 'ivSubtitles' and method 'onViewClicked'");
    target.ivSubtitles = Utils.castView(view, R.id.ivSubtitles, "field 'ivSubtitles'", ImageView.class);
    ivSubtitlesView = view;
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
    LiveActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later unbind on this object fails at the check
    // above.
    this.target = null;

    target.desktopShareContainer = null;
    target.rvConnectors = null;
    target.llMicContainer = null;
    target.flLeftController = null;
    target.ivFull = null;
    target.ivBack = null;
    target.ivMicController = null;
    target.tabLayout = null;
    target.vpLive = null;
    target.llContent = null;
    target.flFullContainer = null;
    target.liveContainer = null;
    target.flContainer = null;
    target.llCenterHint = null;
    target.ivHint = null;
    target.tvHint = null;
    target.llTranslateView = null;
    target.tvTranslateData = null;
    target.tvTName = null;
    target.ivSubtitles = null;

    // Detaching each listener is needed because the anonymous listeners capture target. Left
    // attached, they would keep the activity reachable from its views.
    desktopShareContainerView.setOnClickListener(null);
    desktopShareContainerView = null;
    ivFullView.setOnClickListener(null);
    ivFullView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMicControllerView.setOnClickListener(null);
    ivMicControllerView = null;
    ivSubtitlesView.setOnClickListener(null);
    ivSubtitlesView = null;
  }
}
