/*
 * Dagger members injector for CustomNormalBaseActivity: on each injectMembers call it takes a
 * presenter from the held provider and hands it to the base activity injector's injectMPresenter.
 */
package com.elsavan.examination.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomNormalBaseActivity_MembersInjector<T extends IPresenter> implements MembersInjector<CustomNormalBaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public CustomNormalBaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<CustomNormalBaseActivity<T>> create(Provider<T> mPresenterProvider) {
    return new CustomNormalBaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomNormalBaseActivity<T> instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
