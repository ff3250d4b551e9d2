/*
 * Binds and releases the single TextView of OrganizationAdapter.ViewHolder: the constructor looks
 * up tv_organization in the row view, and unbind clears it again.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class OrganizationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrganizationAdapter.ViewHolder target;

  @UiThread
  public OrganizationAdapter$ViewHolder_ViewBinding(OrganizationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id, or if that view is not a TextView.
    target.tv_organization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tv_organization'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_organization = null;
  }
}
