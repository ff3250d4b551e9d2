/*
 * Finds tv_result in an AiPracticeActivity's layout and stores it on the activity as a TextView.
 * Unbind clears that field again and refuses a second call.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class AiPracticeActivity_ViewBinding implements Unbinder {
  private AiPracticeActivity target;

  @UiThread
  public AiPracticeActivity_ViewBinding(AiPracticeActivity target) {
    // The search starts at the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiPracticeActivity_ViewBinding(AiPracticeActivity target, View source) {
    this.target = target;

    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result = null;
  }
}
