/*
 * Dagger MembersInjector for CurExamFragment: it injects a MineExamPresenter into the fragment's
 * presenter field through the base fragment injector. PastExamFragment's injector uses the same
 * presenter type.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.MineExamPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurExamFragment_MembersInjector implements MembersInjector<CurExamFragment> {
  private final Provider<MineExamPresenter> mPresenterProvider;

  public CurExamFragment_MembersInjector(Provider<MineExamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CurExamFragment> create(
      Provider<MineExamPresenter> mPresenterProvider) {
    return new CurExamFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CurExamFragment instance) {
    // Each injection calls get(), so sharing between fragments depends on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
