/*
 * Connects ExamDetailActivity's view fields to the views of its layout and routes taps on six
 * views to its onViewClicked method. The constructor fills the activity's fields by id and
 * installs a debounced click listener on each clickable view, keeping that view in a private field
 * so unbind() can detach it later. unbind() nulls the activity's fields, then removes those
 * listeners, after which the binding cannot be used again.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a repeated unbind() is detected.
   */
  private ExamDetailActivity target;

  /**
   * These six fields remember each view that got a click listener, including ivClose and
   * ivNetHintClose, which have no matching activity field, so unbind() can still reach them.
   */
  private View tvVacateView;
  private View tvAnalyzeView;
  private View tvMonitorRecordView;
  private View tvStartExamView;
  private View ivCloseView;
  private View ivNetHintCloseView;

  @UiThread
  public ExamDetailActivity_ViewBinding(ExamDetailActivity target) {
    // With only an activity, the window's decor view is the search root, so this must run after
    // the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDetailActivity_ViewBinding(final ExamDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once as a plain View, then cast; the description names both the
    // field and the method so a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tvVacate, "field 'tvVacate' and method 'onViewClicked'");
    target.tvVacate = Utils.castView(view, R.id.tvVacate, "field 'tvVacate'", TextView.class);
    tvVacateView = view;
    // DebouncingOnClickListener drops further debounced clicks, on this or any other view, until
    // the main thread runs the re-enable callback it posts, so a fast double tap reaches
    // onViewClicked once. Every handler passes the tapped view, so onViewClicked must tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.llWarning, "field 'llWarning'", LinearLayout.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tvExamName, "field 'tvExamName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    // The lookup checks that the view at this id is an HtmlTextView and fails otherwise.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", HtmlTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", HtmlTextView.class);
    target.tvExamStatus = Utils.findRequiredViewAsType(source, R.id.tvExamStatus, "field 'tvExamStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAnalyze, "field 'tvAnalyze' and method 'onViewClicked'");
    target.tvAnalyze = Utils.castView(view, R.id.tvAnalyze, "field 'tvAnalyze'", TextView.class);
    tvAnalyzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonitorRecord, "field 'tvMonitorRecord' and method 'onViewClicked'");
    target.tvMonitorRecord = Utils.castView(view, R.id.tvMonitorRecord, "field 'tvMonitorRecord'", TextView.class);
    tvMonitorRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExamDuration = Utils.findRequiredViewAsType(source, R.id.tvExamDuration, "field 'tvExamDuration'", HtmlTextView.class);
    target.tvFullMarks = Utils.findRequiredViewAsType(source, R.id.tvFullMarks, "field 'tvFullMarks'", HtmlTextView.class);
    target.tvExamReward = Utils.findRequiredViewAsType(source, R.id.tvExamReward, "field 'tvExamReward'", HtmlTextView.class);
    target.tvPassScore = Utils.findRequiredViewAsType(source, R.id.tvPassScore, "field 'tvPassScore'", HtmlTextView.class);
    target.tvExamTag = Utils.findRequiredViewAsType(source, R.id.tvExamTag, "field 'tvExamTag'", TextView.class);
    target.llExamTime = Utils.findRequiredViewAsType(source, R.id.llExamTime, "field 'llExamTime'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tvExamTime, "field 'tvExamTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStartExam, "field 'tvStartExam' and method 'onViewClicked'");
    target.tvStartExam = Utils.castView(view, R.id.tvStartExam, "field 'tvStartExam'", Button.class);
    tvStartExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNetHint = Utils.findRequiredViewAsType(source, R.id.tvNetHint, "field 'tvNetHint'", TextView.class);
    target.tvNote1 = Utils.findRequiredViewAsType(source, R.id.tvNote1, "field 'tvNote1'", TextView.class);
    target.tvNote2 = Utils.findRequiredViewAsType(source, R.id.tvNote2, "field 'tvNote2'", TextView.class);
    target.tvNote3 = Utils.findRequiredViewAsType(source, R.id.tvNote3, "field 'tvNote3'", TextView.class);
    target.tvNote4 = Utils.findRequiredViewAsType(source, R.id.tvNote4, "field 'tvNote4'", TextView.class);
    target.tvNote5 = Utils.findRequiredViewAsType(source, R.id.tvNote5, "field 'tvNote5'", TextView.class);
    target.llNetHint = Utils.findRequiredViewAsType(source, R.id.llNetHint, "field 'llNetHint'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.tvExamLeft = Utils.findRequiredViewAsType(source, R.id.tvExamLeft, "field 'tvExamLeft'", HtmlTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ivClose is bound for clicks only; no activity field receives it, so the local reference is
    // the only handle on it.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNetHintClose, "method 'onViewClicked'");
    ivNetHintCloseView = view;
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
    ExamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work below makes a second unbind() fail at the check above rather
    // than run again.
    this.target = null;

    // The nulling mirrors the constructor's assignments one for one; a field added there must be
    // cleared here too.
    target.tvVacate = null;
    target.tvWarning = null;
    target.llWarning = null;
    target.tvExamName = null;
    target.tvScore = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvExamStatus = null;
    target.tvAnalyze = null;
    target.tvMonitorRecord = null;
    target.tvExamDuration = null;
    target.tvFullMarks = null;
    target.tvExamReward = null;
    target.tvPassScore = null;
    target.tvExamTag = null;
    target.llExamTime = null;
    target.tvTag = null;
    target.tvExamTime = null;
    target.tvStartExam = null;
    target.tvNetHint = null;
    target.tvNote1 = null;
    target.tvNote2 = null;
    target.tvNote3 = null;
    target.tvNote4 = null;
    target.tvNote5 = null;
    target.llNetHint = null;
    target.llTime = null;
    target.tvExamLeft = null;
    target.refreshLayout = null;

    // Each anonymous listener captures the activity as target, so leaving them set would keep the
    // activity referenced from these views after unbinding.
    tvVacateView.setOnClickListener(null);
    tvVacateView = null;
    tvAnalyzeView.setOnClickListener(null);
    tvAnalyzeView = null;
    tvMonitorRecordView.setOnClickListener(null);
    tvMonitorRecordView = null;
    tvStartExamView.setOnClickListener(null);
    tvStartExamView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivNetHintCloseView.setOnClickListener(null);
    ivNetHintCloseView = null;
  }
}
