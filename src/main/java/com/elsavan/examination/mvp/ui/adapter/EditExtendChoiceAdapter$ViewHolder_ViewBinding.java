/*
 * Binds the single text field of an extend-choice row holder to the tv_organization view of a row,
 * and clears it on unbind.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class EditExtendChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditExtendChoiceAdapter.ViewHolder target;

  @UiThread
  public EditExtendChoiceAdapter$ViewHolder_ViewBinding(EditExtendChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This is a required, typed lookup, so the row layout must contain tv_organization as a
    // TextView or binding fails.
    target.tv_organization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tv_organization'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditExtendChoiceAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_organization = null;
  }
}
