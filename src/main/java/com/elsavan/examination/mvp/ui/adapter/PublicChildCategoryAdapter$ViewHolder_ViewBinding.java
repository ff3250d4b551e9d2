/*
 * Looks up tvSecondName for PublicChildCategoryAdapter.ViewHolder in a row view, and clears it
 * again in unbind.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class PublicChildCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicChildCategoryAdapter.ViewHolder target;

  @UiThread
  public PublicChildCategoryAdapter$ViewHolder_ViewBinding(
      PublicChildCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no TextView with this id, so the row layout must define tvSecondName.
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tvSecondName, "field 'tvSecondName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicChildCategoryAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSecondName = null;
  }
}
