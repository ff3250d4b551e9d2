/*
 * Binds the refresh layout and the follows list of a MyFollowsActivity by id, throwing if either
 * is missing, and nulls both fields on unbind, which may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFollowsActivity_ViewBinding implements Unbinder {
  private MyFollowsActivity target;

  @UiThread
  public MyFollowsActivity_ViewBinding(MyFollowsActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowsActivity_ViewBinding(MyFollowsActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvFollows = Utils.findRequiredViewAsType(source, R.id.rvFollows, "field 'rvFollows'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowsActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvFollows = null;
  }
}
