/*
 * Wires the views of a StudyResultsAdapter.ViewHolder. The constructor looks up each bound id in
 * the row view and assigns it to the matching holder field. unbind sets those fields back to null
 * and can succeed only once.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;

public class StudyResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyResultsAdapter.ViewHolder target;

  @UiThread
  public StudyResultsAdapter$ViewHolder_ViewBinding(StudyResultsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type, and names the field in its message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", RoundImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyResultsAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDateTime = null;
    target.tvCount = null;
    target.ivType = null;
    target.tvType = null;
    target.divider = null;
  }
}
