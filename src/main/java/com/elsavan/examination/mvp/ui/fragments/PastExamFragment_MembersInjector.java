/*
 * Dagger MembersInjector for PastExamFragment: it injects a MineExamPresenter, the same type
 * CurExamFragment's injector uses, into the fragment's presenter field through the base fragment
 * injector.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.MineExamPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastExamFragment_MembersInjector implements MembersInjector<PastExamFragment> {
  private final Provider<MineExamPresenter> mPresenterProvider;

  public PastExamFragment_MembersInjector(Provider<MineExamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PastExamFragment> create(
      Provider<MineExamPresenter> mPresenterProvider) {
    return new PastExamFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PastExamFragment instance) {
    // Each call to get() may or may not return the instance given to CurExamFragment, depending on
    // the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
