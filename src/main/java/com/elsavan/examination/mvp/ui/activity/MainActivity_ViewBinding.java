/*
 * Binds MainActivity's two view fields by id and clears them again. The one-argument constructor
 * searches the window's decor view, and unbind can succeed only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.bottombar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent, and the error message names the field.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.statusView = null;
  }
}
