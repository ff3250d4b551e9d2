/*
 * Binds the five views of one practice list row into a PracticeListAdapter.ViewHolder by resource
 * id. Binding fails if any view is missing or has the wrong type. No listeners are set, so unbind
 * only nulls the holder's fields, and calling unbind twice throws.
 */
package com.elsavan.examination.mvp.ui.activity.practice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class PracticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PracticeListAdapter.ViewHolder target;

  @UiThread
  public PracticeListAdapter$ViewHolder_ViewBinding(PracticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // source is the inflated row handed to the holder's constructor, so lookups search only inside
    // that row.
    target.tvPracticeName = Utils.findRequiredViewAsType(source, R.id.tvPracticeName, "field 'tvPracticeName'", TextView.class);
    target.tvPracticeTime = Utils.findRequiredViewAsType(source, R.id.tvPracticeTime, "field 'tvPracticeTime'", TextView.class);
    target.tvPracticeCount = Utils.findRequiredViewAsType(source, R.id.tvPracticeCount, "field 'tvPracticeCount'", TextView.class);
    target.tvPracticeStatus = Utils.findRequiredViewAsType(source, R.id.tvPracticeStatus, "field 'tvPracticeStatus'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.ivDetail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; the exception makes a repeated call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPracticeName = null;
    target.tvPracticeTime = null;
    target.tvPracticeCount = null;
    target.tvPracticeStatus = null;
    target.ivDetail = null;
  }
}
