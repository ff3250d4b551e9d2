/*
 * Connects the five view fields of ExamResultRecordsAdapter.ViewHolder to one row's views by id
 * when ButterKnife.bind runs the constructor, and clears them again in unbind.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class ExamResultRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamResultRecordsAdapter.ViewHolder target;

  @UiThread
  public ExamResultRecordsAdapter$ViewHolder_ViewBinding(ExamResultRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvExamTimes = Utils.findRequiredViewAsType(source, R.id.tvExamTimes, "field 'tvExamTimes'", TextView.class);
    target.tvRecords = Utils.findRequiredViewAsType(source, R.id.tvRecords, "field 'tvRecords'", TextView.class);
    target.tvAnalyse = Utils.findRequiredViewAsType(source, R.id.tvAnalyse, "field 'tvAnalyse'", TextView.class);
    target.tvMonitorRecord = Utils.findRequiredViewAsType(source, R.id.tvMonitorRecord, "field 'tvMonitorRecord'", TextView.class);
    // The divider is looked up as a plain View, so any view type is accepted; like the others, it
    // must exist or the lookup throws.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultRecordsAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so only the first unbind succeeds and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamTimes = null;
    target.tvRecords = null;
    target.tvAnalyse = null;
    target.tvMonitorRecord = null;
    target.viewDivider = null;
  }
}
