/*
 * Binds the icon, name and preview views of one file-row holder to its row layout, and nulls them
 * on unbind. Unbinding twice throws IllegalStateException.
 */
package com.elsavan.examination.mvp.ui.activity.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class LinkItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkItemAdapter.ViewHolder target;

  @UiThread
  public LinkItemAdapter$ViewHolder_ViewBinding(LinkItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a wrong type fails here with the field name in the
    // message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tvPreview, "field 'tvPreview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvPreview = null;
  }
}
