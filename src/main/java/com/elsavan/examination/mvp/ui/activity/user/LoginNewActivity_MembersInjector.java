/*
 * Dagger members injector for LoginNewActivity; it holds a LoginPresenter provider and, on each
 * injection, passes a presenter from that provider to the base activity's injector.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import com.elsavan.examination.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginNewActivity_MembersInjector implements MembersInjector<LoginNewActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginNewActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginNewActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginNewActivity instance) {
    // Calls get once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
