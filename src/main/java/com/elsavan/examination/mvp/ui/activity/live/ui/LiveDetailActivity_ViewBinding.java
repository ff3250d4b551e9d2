/*
 * Binds LiveDetailActivity's views the same way: seven views are assigned to activity fields, and
 * three clickable views (btnSign, btnGoRate and ivBack) all call onViewClicked. ivBack is only
 * given a listener and is never stored on the activity. For that reason unbind nulls seven
 * activity fields but clears three listeners.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  private LiveDetailActivity target;

  private View btnSignView;

  private View btnGoRateView;

  private View ivBackView;

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    // tvCounting must be an HtmlTextView in the layout, or castView throws during binding.
    target.tvCounting = Utils.findRequiredViewAsType(source, R.id.tvCounting, "field 'tvCounting'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", Button.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEntrance = Utils.findRequiredViewAsType(source, R.id.llEntrance, "field 'llEntrance'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvLiveDetail = Utils.findRequiredViewAsType(source, R.id.rvLiveDetail, "field 'rvLiveDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnGoRate, "field 'btnGoRate' and method 'onViewClicked'");
    target.btnGoRate = Utils.castView(view, R.id.btnGoRate, "field 'btnGoRate'", Button.class);
    btnGoRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup is only for the click listener. The view is kept in ivBackView, so unbind can
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    LiveDetailActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.tvCounting = null;
    target.btnSign = null;
    target.llEntrance = null;
    target.refreshLayout = null;
    target.rvLiveDetail = null;
    target.btnGoRate = null;

    // Removing the listeners drops the anonymous handlers that capture the activity, so the views
    // no longer keep it reachable.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnGoRateView.setOnClickListener(null);
    btnGoRateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
