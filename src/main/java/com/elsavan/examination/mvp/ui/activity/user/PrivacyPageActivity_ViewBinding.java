/*
 * Connects PrivacyPageActivity's annotated fields to views in its layout and sends clicks on the
 * disagree, agree and read-only tips views to onViewClicked. The constructor must run before the
 * activity touches any bound field. unbind clears those fields and detaches the three click
 * listeners, and it may be called only once.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;

public class PrivacyPageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind. unbind sets it to null so that a second call is
   * detected.
   */
  private PrivacyPageActivity target;

  /**
   * Keeps the disagree view so that unbind can remove its click listener. The two fields below do
   * the same for the agree view and the read-only tips view.
   */
  private View view7f0a0690;

  private View view7f0a0684;

  private View view7f0a06b2;

  @UiThread
  public PrivacyPageActivity_ViewBinding(PrivacyPageActivity target) {
    // When only the activity is given, its window decor view is the root searched for every view
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPageActivity_ViewBinding(final PrivacyPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type. The quoted text names the field in that error message.
    target.tv_privacyTitle = Utils.findRequiredViewAsType(source, R.id.tv_privacyTitle, "field 'tv_privacyTitle'", TextView.class);
    target.tv_privacy_tips = Utils.findRequiredViewAsType(source, R.id.tv_privacy_tips, "field 'tv_privacy_tips'", TextView.class);
    target.ll_buttonView = Utils.findRequiredViewAsType(source, R.id.ll_buttonView, "field 'll_buttonView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tv_disagree' and method 'onViewClicked'");
    target.tv_disagree = Utils.castView(view, R.id.tv_disagree, "field 'tv_disagree'", TextView.class);
    view7f0a0690 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has finished handling the previous one, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onViewClicked'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    view7f0a0684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPermission1 = Utils.findRequiredViewAsType(source, R.id.tvPermission1, "field 'tvPermission1'", HtmlTextView.class);
    target.tvPermission2 = Utils.findRequiredViewAsType(source, R.id.tvPermission2, "field 'tvPermission2'", HtmlTextView.class);
    target.tvPermission3 = Utils.findRequiredViewAsType(source, R.id.tvPermission3, "field 'tvPermission3'", HtmlTextView.class);
    target.tvPermission4 = Utils.findRequiredViewAsType(source, R.id.tvPermission4, "field 'tvPermission4'", HtmlTextView.class);
    target.ll_titleView = Utils.findRequiredViewAsType(source, R.id.ll_titleView, "field 'll_titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_tips1, "field 'tv_privacy_tips1' and method 'onViewClicked'");
    target.tv_privacy_tips1 = Utils.castView(view, R.id.tv_privacy_tips1, "field 'tv_privacy_tips1'", TextView.class);
    view7f0a06b2 = view;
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
    PrivacyPageActivity target = this.target;
    // A second unbind fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_privacyTitle = null;
    target.tv_privacy_tips = null;
    target.ll_buttonView = null;
    target.tv_disagree = null;
    target.tv_agree = null;
    target.tvPermission1 = null;
    target.tvPermission2 = null;
    target.tvPermission3 = null;
    target.tvPermission4 = null;
    target.ll_titleView = null;
    target.tv_privacy_tips1 = null;

    // Removing the listeners breaks their references to the activity, which would otherwise stay
    // reachable through the views.
    view7f0a0690.setOnClickListener(null);
    view7f0a0690 = null;
    view7f0a0684.setOnClickListener(null);
    view7f0a0684 = null;
    view7f0a06b2.setOnClickListener(null);
    view7f0a06b2 = null;
  }
}
