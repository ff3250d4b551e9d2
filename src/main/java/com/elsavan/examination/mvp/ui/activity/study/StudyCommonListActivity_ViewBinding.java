/*
 * Wires StudyCommonListActivity's view fields and click handling to a layout using Butter Knife.
 * The constructor looks up each required view under a root view, casts it to the field's type and
 * stores it in the activity. It also gives four views a debounced click listener that passes the
 * clicked view to one onViewClicked method. The clickable views are kept in this object's own
 * fields so that unbind can detach their listeners and then clear every activity field. unbind may
 * run only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyCommonListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private StudyCommonListActivity target;

  private View view15f6;

  private View view12c9;

  private View view12cc;

  /**
   * The back button is bound for clicks only and has no activity field, so this reference exists
   * just to remove its listener later.
   */
  private View view10a9;

  @UiThread
  public StudyCommonListActivity_ViewBinding(StudyCommonListActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCommonListActivity_ViewBinding(final StudyCommonListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field or method when the id is not
    // in the layout, so a missing view fails at bind time rather than as a later null.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view15f6 = view;
    // The debounced listener ignores a click that arrives before the previous click has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same handler, which receives the clicked view so it
        // can tell tvRight, tvSearch, ivSelector and ivBack apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view12c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelector, "field 'ivSelector' and method 'onViewClicked'");
    target.ivSelector = Utils.castView(view, R.id.ivSelector, "field 'ivSelector'", ImageView.class);
    view12cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // anchor is stored as a plain View, so no cast is needed.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view10a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCommonListActivity target = this.target;
    // Throwing here makes a double unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.tvRight = null;
    target.tvSearch = null;
    target.ivSelector = null;
    target.recyclerView = null;
    target.anchor = null;
    target.llSearch = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer
    // back to the activity.
    view15f6.setOnClickListener(null);
    view15f6 = null;
    view12c9.setOnClickListener(null);
    view12c9 = null;
    view12cc.setOnClickListener(null);
    view12cc = null;
    view10a9.setOnClickListener(null);
    view10a9 = null;
  }
}
