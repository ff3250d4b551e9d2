/*
 * Wires HomeFragment to its inflated layout: the constructor looks up each required view in source
 * by id, stores it in the fragment's fields, and attaches debouncing click listeners that all
 * forward to the fragment's single onViewClicked(View). The binding keeps the fragment in target
 * and each clickable view in its own field so that unbind can later null the fragment's fields and
 * detach every listener. Construction must happen on the UI thread once the layout exists, and
 * unbind may run only once per binding, because a second call throws.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.WrapContentHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can release all view references in one call. An instance is
 * single-use because unbind clears target.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as its already-cleared marker.
   */
  private HomeFragment target;

  /**
   * Each ...ClickView field holds a view that received a listener and is kept only so unbind can
   * remove that listener. Views bound purely for clicks, such as flTodo, are referenced nowhere
   * else in this class.
   */
  private View tvSwitchClickView;

  private View ivSwitchClickView;

  private View llOneRecommendClickView;

  private View tvKSwitchClickView;

  private View ivKSwitchClickView;

  private View flTodoClickView;

  private View tvMoreClickView;

  private View tvSearchClickView;

  private View ivScanClickView;

  private View tvCourseMoreClickView;

  private View ivAiEvalClickView;

  private View ivBookClickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    target.tabVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'tabVp'", WrapContentHeightViewPager.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.infoContainer, "field 'infoContainer'", LinearLayout.class);
    target.tvTodoCount = Utils.findRequiredViewAsType(source, R.id.tvTodoCount, "field 'tvTodoCount'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
    target.llCourseCenter = Utils.findRequiredViewAsType(source, R.id.llCourseCenter, "field 'llCourseCenter'", LinearLayout.class);
    target.tvCourseCenter = Utils.findRequiredViewAsType(source, R.id.tvCourseCenter, "field 'tvCourseCenter'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is looked up once and then cast with castView, so the same instance serves as the
    // tvSwitch field and as the click source. The cast fails if the layout declares tvSwitch as
    // something other than a TextView.
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    tvSwitchClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread. A quick double tap across any of these views therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve click targets call this same method with the clicked view, so
        // HomeFragment.onViewClicked must tell them apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    ivSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvRecommend = Utils.findRequiredViewAsType(source, R.id.gvRecommend, "field 'gvRecommend'", RecyclerView.class);
    target.llCourseRecommend = Utils.findRequiredViewAsType(source, R.id.llCourseRecommend, "field 'llCourseRecommend'", LinearLayout.class);
    target.tvCourseRecommend = Utils.findRequiredViewAsType(source, R.id.tvCourseRecommend, "field 'tvCourseRecommend'", TextView.class);
    // Same pattern as tvSwitch: llOneRecommend is both a LinearLayout field on the fragment and a
    // click target.
    view = Utils.findRequiredView(source, R.id.llOneRecommend, "field 'llOneRecommend' and method 'onViewClicked'");
    target.llOneRecommend = Utils.castView(view, R.id.llOneRecommend, "field 'llOneRecommend'", LinearLayout.class);
    llOneRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.llKnowledgeBlock = Utils.findRequiredViewAsType(source, R.id.llKnowledgeBlock, "field 'llKnowledgeBlock'", LinearLayout.class);
    target.tvKnowledgeBlock = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeBlock, "field 'tvKnowledgeBlock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvKSwitch, "field 'tvKSwitch' and method 'onViewClicked'");
    target.tvKSwitch = Utils.castView(view, R.id.tvKSwitch, "field 'tvKSwitch'", TextView.class);
    tvKSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKSwitch, "field 'ivKSwitch' and method 'onViewClicked'");
    target.ivKSwitch = Utils.castView(view, R.id.ivKSwitch, "field 'ivKSwitch'", ImageView.class);
    ivKSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvKnowledgeRecommend = Utils.findRequiredViewAsType(source, R.id.rvKnowledgeRecommend, "field 'rvKnowledgeRecommend'", RecyclerView.class);
    target.flPractice = Utils.findRequiredViewAsType(source, R.id.flPractice, "field 'flPractice'", FrameLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.llBanner, "field 'llBanner'", LinearLayout.class);
    target.entranceBanner = Utils.findRequiredViewAsType(source, R.id.entranceBanner, "field 'entranceBanner'", Banner.class);
    target.configLayout = Utils.findRequiredViewAsType(source, R.id.configLayout, "field 'configLayout'", LinearLayout.class);
    // From here on, the views are click targets only: the description names just the method, and
    // no fragment field is assigned. The fragment cannot reach flTodo, tvMore, tvSearch, ivScan,
    // tvCourseMore, ivAiEval or ivBook except through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.flTodo, "method 'onViewClicked'");
    flTodoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onViewClicked'");
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    ivScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourseMore, "method 'onViewClicked'");
    tvCourseMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAiEval, "method 'onViewClicked'");
    ivAiEvalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBook, "method 'onViewClicked'");
    ivBookClickView = view;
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
    // The field is read into a local before it is cleared, so the rest of the method can still
    // null the fragment's view fields after this binding has let go of the fragment.
    HomeFragment target = this.target;
    // A second unbind throws here. For example, an owner that calls unbind in two lifecycle
    // callbacks fails on the second call instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a destroyed layout. Any
    // fragment code that touches these fields after unbind sees null.
    target.banner = null;
    target.tabLayout = null;
    target.tabVp = null;
    target.infoContainer = null;
    target.tvTodoCount = null;
    target.rvCourse = null;
    target.llCourseCenter = null;
    target.tvCourseCenter = null;
    target.refreshLayout = null;
    target.tvSwitch = null;
    target.ivSwitch = null;
    target.gvRecommend = null;
    target.llCourseRecommend = null;
    target.tvCourseRecommend = null;
    target.llOneRecommend = null;
    target.ivCover = null;
    target.tvCourseName = null;
    target.llKnowledgeBlock = null;
    target.tvKnowledgeBlock = null;
    target.tvKSwitch = null;
    target.ivKSwitch = null;
    target.rvKnowledgeRecommend = null;
    target.flPractice = null;
    target.llBanner = null;
    target.entranceBanner = null;
    target.configLayout = null;

    // Listeners are removed as well, because each anonymous listener captures the fragment. A view
    // that outlives the binding would otherwise keep the fragment reachable. The view fields are
    // dropped afterwards.
    tvSwitchClickView.setOnClickListener(null);
    tvSwitchClickView = null;
    ivSwitchClickView.setOnClickListener(null);
    ivSwitchClickView = null;
    llOneRecommendClickView.setOnClickListener(null);
    llOneRecommendClickView = null;
    tvKSwitchClickView.setOnClickListener(null);
    tvKSwitchClickView = null;
    ivKSwitchClickView.setOnClickListener(null);
    ivKSwitchClickView = null;
    flTodoClickView.setOnClickListener(null);
    flTodoClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    ivScanClickView.setOnClickListener(null);
    ivScanClickView = null;
    tvCourseMoreClickView.setOnClickListener(null);
    tvCourseMoreClickView = null;
    ivAiEvalClickView.setOnClickListener(null);
    ivAiEvalClickView = null;
    ivBookClickView.setOnClickListener(null);
    ivBookClickView = null;
  }
}
