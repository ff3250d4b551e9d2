/*
 * Dagger MembersInjector for ApplyVacationFragment: it sets the fragment's presenter to a
 * VacationPresenter taken from the provider. VacationRecordsFragment's injector uses the same
 * presenter type.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.VacationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyVacationFragment_MembersInjector implements MembersInjector<ApplyVacationFragment> {
  private final Provider<VacationPresenter> mPresenterProvider;

  public ApplyVacationFragment_MembersInjector(Provider<VacationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyVacationFragment> create(
      Provider<VacationPresenter> mPresenterProvider) {
    return new ApplyVacationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyVacationFragment instance) {
    // The provider is queried on every call, and the base fragment injector stores the result in
    // the fragment's presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
