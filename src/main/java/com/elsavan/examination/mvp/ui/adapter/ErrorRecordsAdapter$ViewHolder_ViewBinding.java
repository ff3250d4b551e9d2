/*
 * Connects the four text fields of an error-feedback row holder to their views in a row, and
 * clears them on unbind. unbind may run only once; a second call throws.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class ErrorRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErrorRecordsAdapter.ViewHolder target;

  @UiThread
  public ErrorRecordsAdapter$ViewHolder_ViewBinding(ErrorRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so the row layout must hold all four ids as TextViews.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvCTime = Utils.findRequiredViewAsType(source, R.id.tvCTime, "field 'tvCTime'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tvStage, "field 'tvStage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorRecordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind reach the throw above.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCTime = null;
    target.tvStage = null;
  }
}
