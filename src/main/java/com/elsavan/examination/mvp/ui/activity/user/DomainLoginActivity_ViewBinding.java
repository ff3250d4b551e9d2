/*
 * Connects DomainLoginActivity's fields for the tab bar, view pager, login controls and privacy
 * checkbox to its layout. Taps on the login button, organisation switch, server switch and privacy
 * text are sent to the activity's onClick. unbind reverses both steps and may be called once.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;

public class DomainLoginActivity_ViewBinding implements Unbinder {
  private DomainLoginActivity target;

  /**
   * Held so unbind can remove each listener; tvPrivacy is bound only for clicks, so tvPrivacyView
   * is its only reference.
   */
  private View btnLoginView;
  private View tvSwitchOrgView;
  private View btnSwitchServerView;
  private View tvPrivacyView;

  @UiThread
  public DomainLoginActivity_ViewBinding(DomainLoginActivity target) {
    // The decor view is the lookup root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomainLoginActivity_ViewBinding(final DomainLoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step; a missing id or a wrong view type throws with
    // the given description.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpLogin = Utils.findRequiredViewAsType(source, R.id.vpLogin, "field 'vpLogin'", ViewPager.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // Each listener forwards to the single onClick, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchOrg, "field 'tvSwitchOrg' and method 'onClick'");
    target.tvSwitchOrg = Utils.castView(view, R.id.tvSwitchOrg, "field 'tvSwitchOrg'", TextView.class);
    tvSwitchOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAcPwd = Utils.findRequiredViewAsType(source, R.id.rlAcPwd, "field 'rlAcPwd'", RelativeLayout.class);
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchServer, "field 'btnSwitchServer' and method 'onClick'");
    target.btnSwitchServer = Utils.castView(view, R.id.btnSwitchServer, "field 'btnSwitchServer'", Button.class);
    btnSwitchServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DomainLoginActivity target = this.target;
    // Throws on a second call, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then the four listeners are detached and their views released.
    target.tabLayout = null;
    target.vpLogin = null;
    target.btnLogin = null;
    target.tvSwitchOrg = null;
    target.rlAcPwd = null;
    target.cbPrivacy = null;
    target.btnSwitchServer = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSwitchOrgView.setOnClickListener(null);
    tvSwitchOrgView = null;
    btnSwitchServerView.setOnClickListener(null);
    btnSwitchServerView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
