/*
 * Binds InviteUserActivity's count text, list, refresh layout and empty view, and connects the
 * back icon to onClick. Only the back icon is kept as a field, because its listener is the only
 * one unbind must remove. The other four views are just nulled on the activity. A second call to
 * unbind throws IllegalStateException.
 */
package com.elsavan.examination.mvp.ui.activity.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteUserActivity_ViewBinding implements Unbinder {
  private InviteUserActivity target;

  private View viewIvBack;

  @UiThread
  public InviteUserActivity_ViewBinding(InviteUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteUserActivity_ViewBinding(final InviteUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tvUserNum, "field 'tvUserNum'", TextView.class);
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rvInvite, "field 'rvInvite'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    // The activity has no field for the back icon, so the view is looked up without a type and
    // used only for the click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    // Debounced, so quick repeat taps on the back icon do not call finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserNum = null;
    target.rvInvite = null;
    target.refreshLayout = null;
    target.emptyView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
