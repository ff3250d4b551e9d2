/*
 * Links PracticeDetailActivity's annotated fields to their views and sends clicks on
 * btnStartPractice, ivClose, ivNetHintClose and tvPracticeRank to onViewClicked. Each listener is
 * a DebouncingOnClickListener, which drops a further click that arrives before the previous one
 * has been handled; this adds to the activity's own one-second disable. The four clickable views
 * are kept in fields so that unbind can detach their listeners. unbind sets the target's view
 * fields to null, which is the state the activity's null checks on refreshLayout and llNetHint
 * detect, and a second unbind throws IllegalStateException.
 */
package com.elsavan.examination.mvp.ui.activity.practice;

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

public class PracticeDetailActivity_ViewBinding implements Unbinder {
  private PracticeDetailActivity target;

  /**
   * These fields are kept only so unbind can remove the listeners. ivClose, ivNetHintClose and
   * tvPracticeRank have no field in the activity.
   */
  private View btnStartPracticeView;
  private View ivCloseView;
  private View ivNetHintCloseView;
  private View tvPracticeRankView;

  @UiThread
  public PracticeDetailActivity_ViewBinding(PracticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeDetailActivity_ViewBinding(final PracticeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.llWarning, "field 'llWarning'", LinearLayout.class);
    target.tvNetHint = Utils.findRequiredViewAsType(source, R.id.tvNetHint, "field 'tvNetHint'", TextView.class);
    target.llNetHint = Utils.findRequiredViewAsType(source, R.id.llNetHint, "field 'llNetHint'", LinearLayout.class);
    target.tvPracticeName = Utils.findRequiredViewAsType(source, R.id.tvPracticeName, "field 'tvPracticeName'", TextView.class);
    target.tvPracticeTime = Utils.findRequiredViewAsType(source, R.id.tvPracticeTime, "field 'tvPracticeTime'", HtmlTextView.class);
    target.tvPracticeCount = Utils.findRequiredViewAsType(source, R.id.tvPracticeCount, "field 'tvPracticeCount'", HtmlTextView.class);
    target.tvPracticeTimes = Utils.findRequiredViewAsType(source, R.id.tvPracticeTimes, "field 'tvPracticeTimes'", HtmlTextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    // This view serves as both a field and a click source, so it is looked up untyped first to
    // attach the listener, and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.btnStartPractice, "field 'btnStartPractice' and method 'onViewClicked'");
    target.btnStartPractice = Utils.castView(view, R.id.btnStartPractice, "field 'btnStartPractice'", Button.class);
    btnStartPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onViewClicked dispatches on its id.
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The next three views are click-only: they are looked up just to attach listeners and are not
    // stored in the activity.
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
    view = Utils.findRequiredView(source, R.id.tvPracticeRank, "method 'onViewClicked'");
    tvPracticeRankView = view;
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
    PracticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarning = null;
    target.llWarning = null;
    target.tvNetHint = null;
    target.llNetHint = null;
    target.tvPracticeName = null;
    target.tvPracticeTime = null;
    target.tvPracticeCount = null;
    target.tvPracticeTimes = null;
    target.tvNote = null;
    target.btnStartPractice = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the now-released target through the
    // anonymous classes.
    btnStartPracticeView.setOnClickListener(null);
    btnStartPracticeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivNetHintCloseView.setOnClickListener(null);
    ivNetHintCloseView = null;
    tvPracticeRankView.setOnClickListener(null);
    tvPracticeRankView = null;
  }
}
