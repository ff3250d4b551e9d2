/*
 * Connects the homework list screen's fields to views in its layout and routes clicks on the
 * arrow, the category label and the back button to the screen's onClick. The constructor must run
 * before the screen touches those fields. unbind nulls the fields and removes the click listeners,
 * and a second unbind throws IllegalStateException.
 */
package com.elsavan.examination.mvp.ui.activity.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExcellentHomeworkListActivity_ViewBinding implements Unbinder {
  private ExcellentHomeworkListActivity target;

  private View spreadClickView;
  private View classifyClickView;
  private View backClickView;

  @UiThread
  public ExcellentHomeworkListActivity_ViewBinding(ExcellentHomeworkListActivity target) {
    // Binding against the decor view searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcellentHomeworkListActivity_ViewBinding(final ExcellentHomeworkListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ivSpread, "field 'ivSpread' and method 'onClick'");
    target.ivSpread = Utils.castView(view, R.id.ivSpread, "field 'ivSpread'", ImageView.class);
    // Kept so that unbind can remove this view's listener.
    spreadClickView = view;
    // Clicks pass through a debouncing listener before reaching the shared onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeworkClassify, "field 'tvHomeworkClassify' and method 'onClick'");
    target.tvHomeworkClassify = Utils.castView(view, R.id.tvHomeworkClassify, "field 'tvHomeworkClassify'", TextView.class);
    classifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are bound as fields only and get no click handler.
    target.tvTotalSize = Utils.findRequiredViewAsType(source, R.id.tvTotalSize, "field 'tvTotalSize'", TextView.class);
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.rvHomeworkList = Utils.findRequiredViewAsType(source, R.id.rvHomeworkList, "field 'rvHomeworkList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button gets a click route but no field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcellentHomeworkListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's callbacks test refreshLayout for null, so they rely on these fields being
    // cleared.
    target.ivSpread = null;
    target.tvHomeworkClassify = null;
    target.tvTotalSize = null;
    target.anchor = null;
    target.rvHomeworkList = null;
    target.refreshLayout = null;

    // Removing the listeners stops the released views from calling back into the activity.
    spreadClickView.setOnClickListener(null);
    spreadClickView = null;
    classifyClickView.setOnClickListener(null);
    classifyClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
