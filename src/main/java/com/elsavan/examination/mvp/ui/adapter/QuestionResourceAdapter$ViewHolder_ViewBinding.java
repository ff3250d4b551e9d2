/*
 * Looks up the cover RoundImageView and three text views of QuestionResourceAdapter.ViewHolder in
 * a row view. unbind releases all four.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;

public class QuestionResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionResourceAdapter.ViewHolder target;

  @UiThread
  public QuestionResourceAdapter$ViewHolder_ViewBinding(QuestionResourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ivCover must be a RoundImageView in the row layout; a missing id or a different view class
    // throws.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvSTime = Utils.findRequiredViewAsType(source, R.id.tvSTime, "field 'tvSTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionResourceAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them referenced.
    target.ivCover = null;
    target.tvType = null;
    target.tvItemName = null;
    target.tvSTime = null;
  }
}
