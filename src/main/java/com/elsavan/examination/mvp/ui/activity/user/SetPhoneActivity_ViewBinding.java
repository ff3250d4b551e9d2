/*
 * Connects SetPhoneActivity to its layout. It fills eight view fields (phone and code inputs, two
 * buttons, a title, the back image and two LinearLayout sections). It wires btnGetCode,
 * btnSavePhone and ivBack to the activity's single onViewClicked. unbind clears those fields and
 * removes the three listeners, and it may run only once per binding.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class SetPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. A later unbind call sees the null and throws.
   */
  private SetPhoneActivity target;

  /**
   * Kept only so unbind can remove the listeners. Unlike the reset-password binding, each
   * clickable view here also has a typed field on the activity.
   */
  private View btnGetCodeClickView;

  private View btnSavePhoneClickView;

  private View ivBackClickView;

  @UiThread
  public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
    // Searches from the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.etVerCode, "field 'etVerCode'", EditText.class);
    // One findRequiredView call serves both the field and the listener. castView then checks the
    // type, and a wrong type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    btnGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The get-code, save and back clicks all arrive here, so onViewClicked must switch on the
        // view id.
        target.onViewClicked(p0);
      }
    });
    // llVerCode and ll_changeHint are plain lookups with no listener, so unbind only nulls their
    // fields.
    target.llVerCode = Utils.findRequiredViewAsType(source, R.id.llVerCode, "field 'llVerCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSavePhone, "field 'btnSavePhone' and method 'onViewClicked'");
    target.btnSavePhone = Utils.castView(view, R.id.btnSavePhone, "field 'btnSavePhone'", Button.class);
    btnSavePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_phoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phoneTitle, "field 'tv_phoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_changeHint = Utils.findRequiredViewAsType(source, R.id.ll_changeHint, "field 'll_changeHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPhoneActivity target = this.target;
    // Guards against a double unbind, which would otherwise leave the activity's fields in an
    // unclear state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerCode = null;
    target.btnGetCode = null;
    target.llVerCode = null;
    target.btnSavePhone = null;
    target.tv_phoneTitle = null;
    target.ivBack = null;
    target.ll_changeHint = null;

    // Removing each listener before dropping the reference breaks the chain from view to listener
    // to activity.
    btnGetCodeClickView.setOnClickListener(null);
    btnGetCodeClickView = null;
    btnSavePhoneClickView.setOnClickListener(null);
    btnSavePhoneClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
