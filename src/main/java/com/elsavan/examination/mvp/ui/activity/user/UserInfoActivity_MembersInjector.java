/*
 * Dagger MembersInjector for UserInfoActivity: it fills the activity's presenter field with a
 * UserCentrePresenter from the provider, using the base activity's injector.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import com.elsavan.examination.mvp.presenter.UserCentrePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserCentrePresenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserCentrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The static factory does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<UserInfoActivity> create(Provider<UserCentrePresenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // The provider is asked on each call, so whether activities share a presenter depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
