/*
 * Looks up tvThirdName for PublicThirdChildAdapter.ThirdViewHolder in a row view, and clears it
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

public class PublicThirdChildAdapter$ThirdViewHolder_ViewBinding implements Unbinder {
  private PublicThirdChildAdapter.ThirdViewHolder target;

  @UiThread
  public PublicThirdChildAdapter$ThirdViewHolder_ViewBinding(
      PublicThirdChildAdapter.ThirdViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks a TextView with id tvThirdName.
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tvThirdName, "field 'tvThirdName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicThirdChildAdapter.ThirdViewHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvThirdName = null;
  }
}
