/*
 * Wires ForgetPasswordActivity's fields to its layout: the page title, the phone and code inputs,
 * the two password inputs and the three rule checkboxes. Five views send their taps to
 * onViewClicked: the get-code button, the two eye icons, the save button and the back icon. unbind
 * clears the fields, detaches the five listeners and rejects a second call.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private ForgetPasswordActivity target;

  /**
   * One field per click target, kept only so unbind can detach its listener.
   */
  private View btnGetCodeView;
  private View ivNewEyesView;
  private View ivConfirmEyesView;
  private View btnSavePwdView;
  private View ivBackView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with this description if the id is missing or the view has
    // another type.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // Found once, cast for the btnGetCode field, then reused as the click target.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // All five listeners call onViewClicked with the tapped view, and repeated quick taps are
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    // The eye icons are both fields and click targets, handled like btnGetCode.
    view = Utils.findRequiredView(source, R.id.ivNewEyes, "field 'ivNewEyes' and method 'onViewClicked'");
    target.ivNewEyes = Utils.castView(view, R.id.ivNewEyes, "field 'ivNewEyes'", ImageView.class);
    ivNewEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.etConfirmPwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivConfirmEyes, "field 'ivConfirmEyes' and method 'onViewClicked'");
    target.ivConfirmEyes = Utils.castView(view, R.id.ivConfirmEyes, "field 'ivConfirmEyes'", ImageView.class);
    ivConfirmEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three checkboxes are bound as fields only; no listener is attached to them here.
    target.cbLetter = Utils.findRequiredViewAsType(source, R.id.cbLetter, "field 'cbLetter'", CheckBox.class);
    target.cbNumber = Utils.findRequiredViewAsType(source, R.id.cbNumber, "field 'cbNumber'", CheckBox.class);
    target.cbLength = Utils.findRequiredViewAsType(source, R.id.cbLength, "field 'cbLength'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSavePwd, "field 'btnSavePwd' and method 'onViewClicked'");
    target.btnSavePwd = Utils.castView(view, R.id.btnSavePwd, "field 'btnSavePwd'", Button.class);
    btnSavePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack gets a listener but no activity field, so ivBackView is its only reference.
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
    ForgetPasswordActivity target = this.target;
    // Throws on a second call instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twelve fields are nulled before the listeners are removed.
    target.tvPageTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.etNewPwd = null;
    target.ivNewEyes = null;
    target.etConfirmPwd = null;
    target.ivConfirmEyes = null;
    target.cbLetter = null;
    target.cbNumber = null;
    target.cbLength = null;
    target.btnSavePwd = null;

    // Removing each listener drops the view's reference to the activity.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    ivNewEyesView.setOnClickListener(null);
    ivNewEyesView = null;
    ivConfirmEyesView.setOnClickListener(null);
    ivConfirmEyesView = null;
    btnSavePwdView.setOnClickListener(null);
    btnSavePwdView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
