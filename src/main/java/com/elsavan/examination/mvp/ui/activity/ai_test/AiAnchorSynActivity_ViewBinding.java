/*
 * Connects AiAnchorSynActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id under source, casts it to the field's type and assigns
 * it. It also attaches a debouncing click listener that calls clickView for ivBack, ivSend and
 * tvRefreshPage. unbind reverses this by clearing every bound field and detaching the three
 * listeners; the kept View references exist so that those listeners can be removed.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

import org.webrtc.SurfaceViewRenderer;

public class AiAnchorSynActivity_ViewBinding implements Unbinder {
  private AiAnchorSynActivity target;

  private View ivBackView;

  private View ivSendView;

  /**
   * tvRefreshPage has no field in the activity; this reference is kept only to clear its listener
   * in unbind.
   */
  private View tvRefreshPageView;

  @UiThread
  public AiAnchorSynActivity_ViewBinding(AiAnchorSynActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiAnchorSynActivity_ViewBinding(final AiAnchorSynActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'clickView'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // post, on top of the 500 ms disable in clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.llTalk = Utils.findRequiredViewAsType(source, R.id.llTalk, "field 'llTalk'", LinearLayout.class);
    target.tvTalkMsg = Utils.findRequiredViewAsType(source, R.id.tvTalkMsg, "field 'tvTalkMsg'", TextView.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.et_inputData = Utils.findRequiredViewAsType(source, R.id.et_inputData, "field 'et_inputData'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'clickView'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
    target.llLoadingFailed = Utils.findRequiredViewAsType(source, R.id.llLoadingFailed, "field 'llLoadingFailed'", LinearLayout.class);
    target.rlAnchor = Utils.findRequiredViewAsType(source, R.id.rlAnchor, "field 'rlAnchor'", RelativeLayout.class);
    target.remoteView = Utils.findRequiredViewAsType(source, R.id.remoteView, "field 'remoteView'", SurfaceViewRenderer.class);
    view = Utils.findRequiredView(source, R.id.tvRefreshPage, "method 'clickView'");
    tvRefreshPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiAnchorSynActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llTalk = null;
    target.tvTalkMsg = null;
    target.ll_input = null;
    target.et_inputData = null;
    target.ivSend = null;
    target.rlBackground = null;
    target.iv_background = null;
    target.llLoadingFailed = null;
    target.rlAnchor = null;
    target.remoteView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    tvRefreshPageView.setOnClickListener(null);
    tvRefreshPageView = null;
  }
}
