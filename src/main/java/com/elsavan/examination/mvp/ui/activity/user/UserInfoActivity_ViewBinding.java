/*
 * Binds UserInfoActivity's rvExtends list and attaches one click handler each to the tvRightDetail
 * and ivBack views, both forwarding to target.onViewClicked with the clicked view. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set when it runs. unbind clears the field and both listeners, and it may run only
 * once.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f0a061d;

  private View view7f0a024e;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rvExtends = Utils.findRequiredViewAsType(source, R.id.rvExtends, "field 'rvExtends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRightDetail, "method 'onViewClicked'");
    view7f0a061d = view;
    // Both views call the same onViewClicked, so that method must tell them apart by the id of the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExtends = null;

    // Removing the listeners drops the views' references to the anonymous handlers and, through
    // them, to the activity.
    view7f0a061d.setOnClickListener(null);
    view7f0a061d = null;
    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
  }
}
