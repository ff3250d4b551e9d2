/*
 * Connects an AiKnowlegeTestActivity to its layout: iv_test1 is stored on the activity as an
 * ImageView, and clicks on both iv_test1 and iv_close go to the activity's clickView, which gets
 * the clicked view to tell them apart. The two clicked views are also kept in this binding's
 * fields so that unbind can detach their listeners, and unbind may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class AiKnowlegeTestActivity_ViewBinding implements Unbinder {
  private AiKnowlegeTestActivity target;

  private View view7f0a02b3;

  private View view7f0a02a0;

  @UiThread
  public AiKnowlegeTestActivity_ViewBinding(AiKnowlegeTestActivity target) {
    // The search starts at the window's decor view, so the activity's layout must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiKnowlegeTestActivity_ViewBinding(final AiKnowlegeTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_test1, "field 'iv_test1' and method 'clickView'");
    target.iv_test1 = Utils.castView(view, R.id.iv_test1, "field 'iv_test1'", ImageView.class);
    view7f0a02b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickView'");
    view7f0a02a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiKnowlegeTestActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_test1 = null;

    view7f0a02b3.setOnClickListener(null);
    view7f0a02b3 = null;
    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
  }
}
