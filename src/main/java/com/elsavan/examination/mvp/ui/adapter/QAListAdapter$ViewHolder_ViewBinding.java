/*
 * Looks up the six views of QAListAdapter.ViewHolder in a row view: two images and four texts.
 * unbind clears the target first and then nulls each of them.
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

public class QAListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QAListAdapter.ViewHolder target;

  @UiThread
  public QAListAdapter$ViewHolder_ViewBinding(QAListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view is not of the requested class. The
    // row layout must therefore contain all six ids with matching types.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvQAName = Utils.findRequiredViewAsType(source, R.id.tvQAName, "field 'tvQAName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", TextView.class);
    target.tvQAStatus = Utils.findRequiredViewAsType(source, R.id.tvQAStatus, "field 'tvQAStatus'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.ivDetail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvQAName = null;
    target.tvAuthor = null;
    target.tvValidity = null;
    target.tvQAStatus = null;
    target.ivDetail = null;
  }
}
