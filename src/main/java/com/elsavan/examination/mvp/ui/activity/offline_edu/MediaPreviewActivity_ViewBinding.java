/*
 * Wires the click handlers of MediaPreviewActivity's back button and play button to its onClick
 * through ButterKnife's debouncing listeners, and removes them again in unbind.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class MediaPreviewActivity_ViewBinding implements Unbinder {
  private MediaPreviewActivity target;

  private View ivBackView;
  private View btnPlayOrPauseView;

  @UiThread
  public MediaPreviewActivity_ViewBinding(MediaPreviewActivity target) {
    // Looks the views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPreviewActivity_ViewBinding(final MediaPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using this text as part of its message.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlayOrPause, "method 'onClick'");
    btnPlayOrPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPlayOrPauseView.setOnClickListener(null);
    btnPlayOrPauseView = null;
  }
}
