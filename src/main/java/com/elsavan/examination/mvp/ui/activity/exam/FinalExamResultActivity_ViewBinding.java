/*
 * Binds the result screen's views and clicks. The two-argument constructor looks up each required
 * view by id in source, casts it and assigns it to the activity's field. It attaches a
 * DebouncingOnClickListener to the analysis and retry buttons, and each forwards to onViewClicked.
 * The one-argument constructor uses the window's decor view as source. unbind clears the target,
 * nulls every bound field and detaches both listeners.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class FinalExamResultActivity_ViewBinding implements Unbinder {
  private FinalExamResultActivity target;

  /**
   * The button views are kept so unbind can detach their listeners after the target's fields are
   * nulled.
   */
  private View analyseClickView;
  private View retryClickView;

  @UiThread
  public FinalExamResultActivity_ViewBinding(FinalExamResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinalExamResultActivity_ViewBinding(final FinalExamResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
    target.lvExamRecords = Utils.findRequiredViewAsType(source, R.id.lvExamRecords, "field 'lvExamRecords'", ListView.class);
    target.llRecords = Utils.findRequiredViewAsType(source, R.id.llRecords, "field 'llRecords'", LinearLayout.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.flExamResult = Utils.findRequiredViewAsType(source, R.id.flExamResult, "field 'flExamResult'", RelativeLayout.class);
    target.tvEncourage = Utils.findRequiredViewAsType(source, R.id.tvEncourage, "field 'tvEncourage'", TextView.class);
    target.llMonitorRecord = Utils.findRequiredViewAsType(source, R.id.ll_monitorRecord, "field 'llMonitorRecord'", LinearLayout.class);
    target.tvMonitorRecord = Utils.findRequiredViewAsType(source, R.id.tvMonitorRecord, "field 'tvMonitorRecord'", TextView.class);
    // One lookup is reused for the cast field, the kept reference and the listener, so all three
    // point to the same button.
    view = Utils.findRequiredView(source, R.id.btnAnalyse, "field 'btnAnalyse' and method 'onViewClicked'");
    target.btnAnalyse = Utils.castView(view, R.id.btnAnalyse, "field 'btnAnalyse'", Button.class);
    analyseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    retryClickView = view;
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
    FinalExamResultActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvReward = null;
    target.lvExamRecords = null;
    target.llRecords = null;
    target.tvPoints = null;
    target.tvScore = null;
    target.flExamResult = null;
    target.tvEncourage = null;
    target.llMonitorRecord = null;
    target.tvMonitorRecord = null;
    target.btnAnalyse = null;
    target.btnRetry = null;

    // Detaching the listeners drops their references to the former target.
    analyseClickView.setOnClickListener(null);
    analyseClickView = null;
    retryClickView.setOnClickListener(null);
    retryClickView = null;
  }
}
