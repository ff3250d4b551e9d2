/*
 * Dagger members injector for BaseSupportFragment: on each injectMembers call it takes a presenter
 * from the held provider and hands it to the base fragment injector's injectMPresenter.
 */
package com.elsavan.examination.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseSupportFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSupportFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSupportFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseSupportFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSupportFragment<P> instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
