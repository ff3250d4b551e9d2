/*
 * Looks up the text view, indicator and divider of PublicCategoryAdapter.ViewHolder in a row view.
 * unbind drops all three references.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class PublicCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicCategoryAdapter.ViewHolder target;

  @UiThread
  public PublicCategoryAdapter$ViewHolder_ViewBinding(PublicCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    // indicator and divider are taken as plain View, so any view type with these ids is accepted.
    // A missing id still throws.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCategoryAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartment = null;
    target.indicator = null;
    target.divider = null;
  }
}
