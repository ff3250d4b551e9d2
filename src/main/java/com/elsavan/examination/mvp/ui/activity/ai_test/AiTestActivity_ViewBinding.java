/*
 * Wires three buttons of an AiTestActivity (tv_aiPractice, tv_knowlegeTest and tv_anchor) to its
 * onViewClicked, which routes by view id. No view is stored on the activity. The buttons are held
 * only in this binding's own fields so that unbind can remove their listeners.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class AiTestActivity_ViewBinding implements Unbinder {
  private AiTestActivity target;

  private View view7f0a0685;

  private View view7f0a06a5;

  private View view7f0a0686;

  @UiThread
  public AiTestActivity_ViewBinding(AiTestActivity target) {
    // The search starts at the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiTestActivity_ViewBinding(final AiTestActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks this id, and the description text goes into the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_aiPractice, "method 'onViewClicked'");
    view7f0a0685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_knowlegeTest, "method 'onViewClicked'");
    view7f0a06a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anchor, "method 'onViewClicked'");
    view7f0a0686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiTestActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind reaches the throw and
    // never touches listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
    view7f0a06a5.setOnClickListener(null);
    view7f0a06a5 = null;
    view7f0a0686.setOnClickListener(null);
    view7f0a0686 = null;
  }
}
