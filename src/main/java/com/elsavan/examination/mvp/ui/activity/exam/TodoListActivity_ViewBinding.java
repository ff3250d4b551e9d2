package com.elsavan.examination.mvp.ui.activity.exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TodoListActivity_ViewBinding implements Unbinder {
  private TodoListActivity target;

  @UiThread
  public TodoListActivity_ViewBinding(TodoListActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodoListActivity_ViewBinding(TodoListActivity target, View source) {
    this.target = target;

    // Each field is looked up by its id and cast to the type that field declares.
    target.lvTodo = Utils.findRequiredViewAsType(source, R.id.lvTodo, "field 'lvTodo'", ListView.class);
    target.tvDurConditions = Utils.findRequiredViewAsType(source, R.id.tvDurConditions, "field 'tvDurConditions'", TextView.class);
    target.tvTypeConditions = Utils.findRequiredViewAsType(source, R.id.tvTypeConditions, "field 'tvTypeConditions'", TextView.class);
    target.llConditions = Utils.findRequiredViewAsType(source, R.id.llConditions, "field 'llConditions'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoListActivity target = this.target;
    // A second call to unbind finds target already null and throws, because the first call clears
    // the reference before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTodo = null;
    target.tvDurConditions = null;
    target.tvTypeConditions = null;
    target.llConditions = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.llDate = null;
    target.llType = null;
  }
}
