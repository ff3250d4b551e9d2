/*
 * Dagger MembersInjector for CurQAFragment: it injects a QAListPresenter, which PastQAFragment's
 * injector also uses, into the fragment's presenter field through the base fragment injector.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.QAListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurQAFragment_MembersInjector implements MembersInjector<CurQAFragment> {
  private final Provider<QAListPresenter> mPresenterProvider;

  public CurQAFragment_MembersInjector(Provider<QAListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CurQAFragment> create(
      Provider<QAListPresenter> mPresenterProvider) {
    return new CurQAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CurQAFragment instance) {
    // get() runs on every call; the base injector then sets the presenter field on the given
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
