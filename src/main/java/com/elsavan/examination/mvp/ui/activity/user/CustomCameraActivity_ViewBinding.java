/*
 * Binds CustomCameraActivity's annotated view fields to views in its layout and routes four
 * clickable views to clickButtons, then undoes all of it in unbind. Every lookup is required, so
 * the layout must already be set when the constructor runs, and unbind may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

import io.fotoapparat.facedetector.view.RectanglesView;
import io.fotoapparat.view.CameraView;

public class CustomCameraActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private CustomCameraActivity target;

  /**
   * Held only so unbind can detach each click listener; tv_reTakePhoto and tv_uploadPhoto have no
   * field on the activity and are reachable only through these.
   */
  private View tvTakePhotoView;
  private View tvCloseRegisterView;
  private View tvReTakePhotoView;
  private View tvUploadPhotoView;

  @UiThread
  public CustomCameraActivity_ViewBinding(CustomCameraActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCameraActivity_ViewBinding(final CustomCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description, naming the field and method, when the id is
    // not found; castView does the same for a wrong view type.
    view = Utils.findRequiredView(source, R.id.tv_takePhoto, "field 'tv_takePhoto' and method 'clickButtons'");
    target.tv_takePhoto = Utils.castView(view, R.id.tv_takePhoto, "field 'tv_takePhoto'", TextView.class);
    tvTakePhotoView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a quick double
    // tap does not call clickButtons twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtons(p0);
      }
    });
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    target.rectanglesView = Utils.findRequiredViewAsType(source, R.id.rectanglesView, "field 'rectanglesView'", RectanglesView.class);
    target.ll_reTakePhotoOrUpload = Utils.findRequiredViewAsType(source, R.id.ll_reTakePhotoOrUpload, "field 'll_reTakePhotoOrUpload'", LinearLayout.class);
    target.tv_registerHint = Utils.findRequiredViewAsType(source, R.id.tv_registerHint, "field 'tv_registerHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_closeRegister, "field 'tv_closeRegister' and method 'clickButtons'");
    target.tv_closeRegister = Utils.castView(view, R.id.tv_closeRegister, "field 'tv_closeRegister'", TextView.class);
    tvCloseRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtons(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reTakePhoto, "method 'clickButtons'");
    tvReTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtons(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPhoto, "method 'clickButtons'");
    tvUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtons(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCameraActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references between the views and the
    // activity.
    target.tv_takePhoto = null;
    target.cameraView = null;
    target.rectanglesView = null;
    target.ll_reTakePhotoOrUpload = null;
    target.tv_registerHint = null;
    target.tv_closeRegister = null;

    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvCloseRegisterView.setOnClickListener(null);
    tvCloseRegisterView = null;
    tvReTakePhotoView.setOnClickListener(null);
    tvReTakePhotoView = null;
    tvUploadPhotoView.setOnClickListener(null);
    tvUploadPhotoView = null;
  }
}
