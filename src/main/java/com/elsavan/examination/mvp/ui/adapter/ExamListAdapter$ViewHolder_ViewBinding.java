/*
 * Connects the eight view fields of ExamListAdapter.ViewHolder to the views of one inflated row.
 * ButterKnife.bind finds this class by the holder's class name and runs its constructor, which
 * looks up each view by id and stores it on the holder. Later, unbind sets every one of those
 * fields back to null.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class ExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ExamListAdapter.ViewHolder target;

  @UiThread
  public ExamListAdapter$ViewHolder_ViewBinding(ExamListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the given field text if the row lacks
    // that id or if the view found there has a different type.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvExamType = Utils.findRequiredViewAsType(source, R.id.tvExamType, "field 'tvExamType'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tvExamTime, "field 'tvExamTime'", TextView.class);
    target.tvExamDuration = Utils.findRequiredViewAsType(source, R.id.tvExamDuration, "field 'tvExamDuration'", TextView.class);
    target.tvExcuseResult = Utils.findRequiredViewAsType(source, R.id.tvExcuseResult, "field 'tvExcuseResult'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tvSkill, "field 'tvSkill'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.ivDetail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvExamType = null;
    target.tvExamTime = null;
    target.tvExamDuration = null;
    target.tvExcuseResult = null;
    target.tvStatus = null;
    target.tvSkill = null;
    target.ivDetail = null;
  }
}
