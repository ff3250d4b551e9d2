/*
 * Binds AiAnchorActivity's three view fields to views found by id under a root view and routes
 * clicks on the start view to the activity's onClick; unbind reverses every step. The one-argument
 * constructor uses the window's decor view as the root, so the layout must already be set. Each
 * lookup is required and fails if its id is missing.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.player.IFlyVideo;

public class AiAnchorActivity_ViewBinding implements Unbinder {
  private AiAnchorActivity target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View tvStartView;

  @UiThread
  public AiAnchorActivity_ViewBinding(AiAnchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiAnchorActivity_ViewBinding(final AiAnchorActivity target, View source) {
    this.target = target;

    View view;
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    tvStartView = view;
    // The debouncing listener filters clicks that arrive in quick succession, so a double tap does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.myPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'myPlayer'", IFlyVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiAnchorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail the check above instead of repeating
    // the teardown.
    this.target = null;

    target.et_text = null;
    target.tv_start = null;
    target.myPlayer = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
