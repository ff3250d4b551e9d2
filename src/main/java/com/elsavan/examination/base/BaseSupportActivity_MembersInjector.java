/*
 * Dagger members injector for BaseSupportActivity: on each injectMembers call it takes a presenter
 * from the held provider and hands it to the base activity injector's injectMPresenter.
 */
package com.elsavan.examination.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseSupportActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSupportActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseSupportActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSupportActivity<P> instance) {
    // get() runs on every injection, so whether instances share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
