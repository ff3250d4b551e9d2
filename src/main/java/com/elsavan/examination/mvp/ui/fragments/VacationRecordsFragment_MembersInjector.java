/*
 * Dagger MembersInjector for VacationRecordsFragment: it sets the fragment's presenter to a
 * VacationPresenter, the same type ApplyVacationFragment's injector uses, through the base
 * fragment injector.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.VacationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacationRecordsFragment_MembersInjector implements MembersInjector<VacationRecordsFragment> {
  private final Provider<VacationPresenter> mPresenterProvider;

  public VacationRecordsFragment_MembersInjector(Provider<VacationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VacationRecordsFragment> create(
      Provider<VacationPresenter> mPresenterProvider) {
    return new VacationRecordsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VacationRecordsFragment instance) {
    // get() runs on each injection, so whether the two vacation fragments share a presenter
    // depends on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
