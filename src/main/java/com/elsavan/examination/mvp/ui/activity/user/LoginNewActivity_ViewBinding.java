/*
 * Binds the login screen's views into the fields of a LoginNewActivity and wires its login and
 * server-switch buttons to the activity's single click handler. Construction looks up every view
 * by id in the given root, so the layout must already be set; unbind then nulls the same fields
 * and detaches both listeners, and it may be called only once.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private LoginNewActivity target;

  /**
   * Kept so unbind can remove the click listener from the login button.
   */
  private View btnLoginView;

  private View btnSwitchServerView;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpLogin = Utils.findRequiredViewAsType(source, R.id.vpLogin, "field 'vpLogin'", ViewPager.class);
    // The button is looked up as a plain View so the same reference can get the listener and be
    // cast to Button; a missing id throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // Both buttons feed the same onViewClicked, which has to tell them apart by the passed view;
    // the debouncing listener filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvForgetHint = Utils.findRequiredViewAsType(source, R.id.tvForgetHint, "field 'tvForgetHint'", TextView.class);
    target.llImgCode = Utils.findRequiredViewAsType(source, R.id.llImgCode, "field 'llImgCode'", LinearLayout.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.etImgCode, "field 'etImgCode'", EditText.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tvCodeLogin, "field 'tvCodeLogin'", TextView.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
    target.flFun = Utils.findRequiredViewAsType(source, R.id.flFun, "field 'flFun'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchServer, "field 'btnSwitchServer' and method 'onViewClicked'");
    target.btnSwitchServer = Utils.castView(view, R.id.btnSwitchServer, "field 'btnSwitchServer'", Button.class);
    btnSwitchServerView = view;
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
    LoginNewActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpLogin = null;
    target.btnLogin = null;
    target.tvForgetHint = null;
    target.llImgCode = null;
    target.etImgCode = null;
    target.imgCode = null;
    target.ivRefresh = null;
    target.tvCodeLogin = null;
    target.tvForgetPwd = null;
    target.flFun = null;
    target.btnSwitchServer = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnSwitchServerView.setOnClickListener(null);
    btnSwitchServerView = null;
  }
}
