/*
 * Wires the scanner activity's views: it finds the ZBarView and the back button under a root view,
 * routes back clicks to onViewClicked through a debouncing listener, and unbind clears those
 * references.
 */
package com.elsavan.examination.mvp.ui.activity.scan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.elsavan.examination.R;

public class QRScannerActivity_ViewBinding implements Unbinder {
  private QRScannerActivity target;

  private View view7f0a024e;

  @UiThread
  public QRScannerActivity_ViewBinding(QRScannerActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScannerActivity_ViewBinding(final QRScannerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout.
    target.zBarView = Utils.findRequiredViewAsType(source, R.id.zBarView, "field 'zBarView'", ZBarView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScannerActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zBarView = null;

    // Removing the listener stops the button from calling into the released activity.
    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
  }
}
