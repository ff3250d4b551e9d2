/*
 * Dagger MembersInjector for PastQAFragment: it injects a QAListPresenter, the same type
 * CurQAFragment's injector uses, into the fragment's presenter field through the base fragment
 * injector.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.QAListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastQAFragment_MembersInjector implements MembersInjector<PastQAFragment> {
  private final Provider<QAListPresenter> mPresenterProvider;

  public PastQAFragment_MembersInjector(Provider<QAListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PastQAFragment> create(
      Provider<QAListPresenter> mPresenterProvider) {
    return new PastQAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PastQAFragment instance) {
    // The provider is asked on each injection; whether this instance is shared with CurQAFragment
    // depends on its binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
