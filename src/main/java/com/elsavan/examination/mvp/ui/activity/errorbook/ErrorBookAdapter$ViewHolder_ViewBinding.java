/*
 * Links the five views of one error-book list row to a ViewHolder's fields, and later releases
 * them. The constructor looks each view up by id under the given row root, and unbind() clears the
 * same fields, so the two lists must match; unbind() can run only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity.errorbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class ErrorBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErrorBookAdapter.ViewHolder target;

  @UiThread
  public ErrorBookAdapter$ViewHolder_ViewBinding(ErrorBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is missing from the inflated row or the view
    // has another type, so a layout change fails here instead of leaving a null field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() fail at the check above rather than null the
    // fields again.
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.vLine = null;
  }
}
