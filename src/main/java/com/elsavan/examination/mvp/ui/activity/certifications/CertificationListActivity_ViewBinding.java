/*
 * Looks up six views of a CertificationListActivity by id, checks each one's type and stores it on
 * the activity. Every lookup is required, so a layout missing any of these ids fails as soon as
 * the binding is built. Unbind sets all six back to null and throws if the binding was already
 * cleared.
 */
package com.elsavan.examination.mvp.ui.activity.certifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.panpf.sketch.SketchImageView;

public class CertificationListActivity_ViewBinding implements Unbinder {
  private CertificationListActivity target;

  @UiThread
  public CertificationListActivity_ViewBinding(CertificationListActivity target) {
    // The search starts at the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationListActivity_ViewBinding(CertificationListActivity target, View source) {
    this.target = target;

    target.rvCertification = Utils.findRequiredViewAsType(source, R.id.rvCertification, "field 'rvCertification'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivZoom = Utils.findRequiredViewAsType(source, R.id.ivZoom, "field 'ivZoom'", SketchImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCertification = null;
    target.refreshLayout = null;
    target.ivZoom = null;
    target.tvPageTitle = null;
    target.ivBack = null;
    target.imgBack = null;
  }
}
