/*
 * Binds the views of the hybrid-training detail layout into the fields of a
 * HybirdTrainDetailActivity and wires its click handlers, using ButterKnife's Utils and
 * DebouncingOnClickListener. The constructor looks up each required view by id under the source
 * view, casts it to the field's type and assigns it to the activity. It gives six views a listener
 * that forwards to the activity's single onClick(View). unbind later clears those fields and
 * removes the listeners, and it may run only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity.hybird_training;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HybirdTrainDetailActivity_ViewBinding implements Unbinder {
  private HybirdTrainDetailActivity target;

  /**
   * Each view that gets a click listener is also kept here, because ivBack, tvMixTeam and
   * tvMixRanking have no activity field and unbind still has to reach them to remove their
   * listeners.
   */
  private View viewIvProgress;

  private View viewTvSign;

  private View viewTvMixHomeWork;

  private View viewIvBack;

  private View viewTvMixTeam;

  private View viewTvMixRanking;

  @UiThread
  public HybirdTrainDetailActivity_ViewBinding(HybirdTrainDetailActivity target) {
    // The default source is the window's decor view, so the activity's content view must already
    // be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HybirdTrainDetailActivity_ViewBinding(final HybirdTrainDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted description is used in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTrainState = Utils.findRequiredViewAsType(source, R.id.tvTrainState, "field 'tvTrainState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTrainDuration = Utils.findRequiredViewAsType(source, R.id.tvTrainDuration, "field 'tvTrainDuration'", TextView.class);
    target.ll_credits = Utils.findRequiredViewAsType(source, R.id.ll_credits, "field 'll_credits'", LinearLayout.class);
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tvCredits, "field 'tvCredits'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tv_getProgress = Utils.findRequiredViewAsType(source, R.id.tv_getProgress, "field 'tv_getProgress'", HtmlTextView.class);
    // Views that are both a field and a click target are looked up once with findRequiredView,
    // then cast, so the same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_progress, "field 'iv_progress' and method 'onClick'");
    target.iv_progress = Utils.castView(view, R.id.iv_progress, "field 'iv_progress'", ImageView.class);
    viewIvProgress = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners route to the same onClick, so the activity must tell the clicked view
        // apart by its id.
        target.onClick(p0);
      }
    });
    target.tv_getCredit = Utils.findRequiredViewAsType(source, R.id.tv_getCredit, "field 'tv_getCredit'", HtmlTextView.class);
    target.tv_getPoint = Utils.findRequiredViewAsType(source, R.id.tv_getPoint, "field 'tv_getPoint'", HtmlTextView.class);
    target.rvHybirdTrainTask = Utils.findRequiredViewAsType(source, R.id.rvHybirdTrainTask, "field 'rvHybirdTrainTask'", RecyclerView.class);
    target.tvEntrollDuration = Utils.findRequiredViewAsType(source, R.id.tvEntrollDuration, "field 'tvEntrollDuration'", TextView.class);
    target.ll_entrollTimeView = Utils.findRequiredViewAsType(source, R.id.ll_entrollTimeView, "field 'll_entrollTimeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tvSign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_mixGroup = Utils.findRequiredViewAsType(source, R.id.ll_mixGroup, "field 'll_mixGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMixHomeWork, "field 'tvMixHomeWork' and method 'onClick'");
    target.tvMixHomeWork = Utils.castView(view, R.id.tvMixHomeWork, "field 'tvMixHomeWork'", TextView.class);
    viewTvMixHomeWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_progressView = Utils.findRequiredViewAsType(source, R.id.ll_progressView, "field 'll_progressView'", LinearLayout.class);
    // Back, team and ranking only need a click handler, so they are looked up but not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMixTeam, "method 'onClick'");
    viewTvMixTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMixRanking, "method 'onClick'");
    viewTvMixRanking = view;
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
    HybirdTrainDetailActivity target = this.target;
    // A second unbind call on the same binding fails here with IllegalStateException rather than
    // dereferencing null views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.refreshLayout = null;
    target.ivCover = null;
    target.tvTrainState = null;
    target.tvTitle = null;
    target.tvTrainDuration = null;
    target.ll_credits = null;
    target.tvCredits = null;
    target.tvDesc = null;
    target.tv_getProgress = null;
    target.iv_progress = null;
    target.tv_getCredit = null;
    target.tv_getPoint = null;
    target.rvHybirdTrainTask = null;
    target.tvEntrollDuration = null;
    target.ll_entrollTimeView = null;
    target.tvSign = null;
    target.ll_mixGroup = null;
    target.tvMixHomeWork = null;
    target.ll_progressView = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable after unbind.
    viewIvProgress.setOnClickListener(null);
    viewIvProgress = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewTvMixHomeWork.setOnClickListener(null);
    viewTvMixHomeWork = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMixTeam.setOnClickListener(null);
    viewTvMixTeam = null;
    viewTvMixRanking.setOnClickListener(null);
    viewTvMixRanking = null;
  }
}
