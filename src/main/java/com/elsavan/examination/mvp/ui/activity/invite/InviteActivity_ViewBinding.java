/*
 * Connects InviteActivity's fields to views in its layout and sends clicks on the invited-user
 * count, the QR image and the back icon to onClickView. The one-argument constructor searches the
 * window's decor view, and the two-argument one accepts any root view. A missing id or a view of
 * the wrong type makes the constructor throw. unbind nulls the activity's fields and detaches the
 * listeners, and it can run only once.
 */
package com.elsavan.examination.mvp.ui.activity.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewTvInviteUser;
  private View viewIvQrCode;
  private View viewIvBack;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvInviteUser, "field 'tvInviteUser' and method 'onClickView'");
    target.tvInviteUser = Utils.castView(view, R.id.tvInviteUser, "field 'tvInviteUser'", TextView.class);
    viewTvInviteUser = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on the count opens InviteUserActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onClickView'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    viewIvQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tvQrTip and tvTitle need only a typed lookup because they have no click handler.
    target.tvQrTip = Utils.findRequiredViewAsType(source, R.id.tvQrTip, "field 'tvQrTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteUser = null;
    target.ivQrCode = null;
    target.tvQrTip = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    viewTvInviteUser.setOnClickListener(null);
    viewTvInviteUser = null;
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
