/*
 * Binds the two text fields of the live entrance screen to their views and clears them again on
 * unbind.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class LiveEntranceActivity_ViewBinding implements Unbinder {
  private LiveEntranceActivity target;

  @UiThread
  public LiveEntranceActivity_ViewBinding(LiveEntranceActivity target) {
    // Looks the views up in the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveEntranceActivity_ViewBinding(LiveEntranceActivity target, View source) {
    this.target = target;

    target.etRoomId = Utils.findRequiredViewAsType(source, R.id.etRoomId, "field 'etRoomId'", EditText.class);
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.etUserId, "field 'etUserId'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEntranceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRoomId = null;
    target.etUserId = null;
  }
}
