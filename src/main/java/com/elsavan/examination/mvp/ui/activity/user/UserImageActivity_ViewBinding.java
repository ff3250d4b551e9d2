/*
 * Connects UserImageActivity's three views to its layout. The zoom view, the loading panel and its
 * progress image are looked up by id and assigned to the activity's fields. unbind clears them.
 * There are no click listeners, so unbind only nulls fields and refuses to run twice.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.ZoomImageView;

public class UserImageActivity_ViewBinding implements Unbinder {
  private UserImageActivity target;

  @UiThread
  public UserImageActivity_ViewBinding(UserImageActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserImageActivity_ViewBinding(UserImageActivity target, View source) {
    this.target = target;

    // The layout id iv_imgzoom fills a field named iv_imageZoom. The lookup throws if the view is
    // missing or is not a ZoomImageView.
    target.iv_imageZoom = Utils.findRequiredViewAsType(source, R.id.iv_imgzoom, "field 'iv_imageZoom'", ZoomImageView.class);
    target.ll_loadingView = Utils.findRequiredViewAsType(source, R.id.ll_loadingView, "field 'll_loadingView'", LinearLayout.class);
    target.iv_loadGif = Utils.findRequiredViewAsType(source, R.id.iv_loadGif, "field 'iv_loadGif'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserImageActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imageZoom = null;
    target.ll_loadingView = null;
    target.iv_loadGif = null;
  }
}
