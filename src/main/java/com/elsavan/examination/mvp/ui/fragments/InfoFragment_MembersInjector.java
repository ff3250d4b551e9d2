/*
 * Dagger MembersInjector for InfoFragment: it takes an InfoListPresenter from the provider and
 * hands it to the base fragment injector, which sets it as the fragment's presenter.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.InfoListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoListPresenter> mPresenterProvider;

  public InfoFragment_MembersInjector(Provider<InfoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<InfoListPresenter> mPresenterProvider) {
    return new InfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // The provider is queried on every injection; the result goes straight into the fragment's
    // presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
