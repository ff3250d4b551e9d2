/*
 * Binds StudyResultsActivity's annotated view fields and its back-button click through Butter
 * Knife. The constructor finds each required view under the given root and casts it into the
 * matching activity field. It also attaches a debounced listener to ivBack that calls onClick.
 * unbind clears the fields and that listener, and throws if the binding was already cleared.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyResultsActivity_ViewBinding implements Unbinder {
  private StudyResultsActivity target;

  /**
   * The back button has no activity field; this reference exists only so unbind can remove its
   * listener.
   */
  private View view10a9;

  @UiThread
  public StudyResultsActivity_ViewBinding(StudyResultsActivity target) {
    // Searches from the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyResultsActivity_ViewBinding(final StudyResultsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is not in the inflated
    // layout.
    target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.ivTopImg, "field 'ivTopImg'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvRecordsType = Utils.findRequiredViewAsType(source, R.id.tvRecordsType, "field 'tvRecordsType'", TextView.class);
    target.lvRecords = Utils.findRequiredViewAsType(source, R.id.lvRecords, "field 'lvRecords'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view10a9 = view;
    // Debounced, so a rapid second tap on back does not call onClick again before the first tap is
    // handled.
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
    StudyResultsActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopImg = null;
    target.tvTotal = null;
    target.tvUnit = null;
    target.tvDesc = null;
    target.tvRecordsType = null;
    target.lvRecords = null;
    target.emptyView = null;
    target.refreshLayout = null;

    view10a9.setOnClickListener(null);
    view10a9 = null;
  }
}
