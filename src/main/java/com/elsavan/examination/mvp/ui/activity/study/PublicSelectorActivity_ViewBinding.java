/*
 * Binds PublicSelectorActivity's five views to its fields through ButterKnife, and sends clicks on
 * ivBack and flAll to onViewClicked, which switches on the view id. The two clickable views are
 * also kept in their own fields so unbind can detach their listeners. unbind nulls the activity's
 * fields, drops the activity and may run only once.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class PublicSelectorActivity_ViewBinding implements Unbinder {
  private PublicSelectorActivity target;

  private View view7f0901cd;

  private View view7f090106;

  @UiThread
  public PublicSelectorActivity_ViewBinding(PublicSelectorActivity target) {
    // With no source given, lookups search the window's decor view, so the layout must be set
    // before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicSelectorActivity_ViewBinding(PublicSelectorActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is both a field and a click target, so one lookup serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0901cd = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on back does
    // not reach finish twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.lvCategory = Utils.findRequiredViewAsType(source, R.id.lvCategory, "field 'lvCategory'", ListView.class);
    view = Utils.findRequiredView(source, R.id.flAll, "field 'flAll' and method 'onViewClicked'");
    target.flAll = Utils.castView(view, R.id.flAll, "field 'flAll'", FrameLayout.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvChildCategory = Utils.findRequiredViewAsType(source, R.id.lvChildCategory, "field 'lvChildCategory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicSelectorActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.lvCategory = null;
    target.flAll = null;
    target.lvChildCategory = null;

    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
