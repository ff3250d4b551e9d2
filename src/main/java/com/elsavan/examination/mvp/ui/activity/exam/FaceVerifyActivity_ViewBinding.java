/*
 * Binds the four views of FaceVerifyActivity into its fields and routes clicks on the photo button
 * and the cancel text to takePhoto and tv_cancleVerify; unbind undoes both. Each lookup fails with
 * an error naming the field when the view is missing from the layout.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

import io.fotoapparat.view.CameraView;

public class FaceVerifyActivity_ViewBinding implements Unbinder {
  private FaceVerifyActivity target;

  private View view7f0a00c9;

  private View view7f0a0689;

  @UiThread
  public FaceVerifyActivity_ViewBinding(FaceVerifyActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceVerifyActivity_ViewBinding(final FaceVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.btn_takePhoto, "field 'btn_takePhoto' and method 'takePhoto'");
    target.btn_takePhoto = Utils.castView(view, R.id.btn_takePhoto, "field 'btn_takePhoto'", Button.class);
    view7f0a00c9 = view;
    // Debounced listener: a quick burst of taps calls takePhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancleVerify, "field 'tv_cancleVerify' and method 'tv_cancleVerify'");
    target.tv_cancleVerify = Utils.castView(view, R.id.tv_cancleVerify, "field 'tv_cancleVerify'", TextView.class);
    view7f0a0689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancleVerify();
      }
    });
    target.tv_timeHint = Utils.findRequiredViewAsType(source, R.id.tv_timeHint, "field 'tv_timeHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceVerifyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.btn_takePhoto = null;
    target.tv_cancleVerify = null;
    target.tv_timeHint = null;

    // Removing the listeners drops their captured references to target.
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a0689.setOnClickListener(null);
    view7f0a0689 = null;
  }
}
