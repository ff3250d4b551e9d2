/*
 * Dagger MembersInjector for MainLearningFragment: it sets the fragment's presenter to a
 * CommonStudyListPresenter taken from the provider, using the base fragment injector.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.CommonStudyListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLearningFragment_MembersInjector implements MembersInjector<MainLearningFragment> {
  private final Provider<CommonStudyListPresenter> mPresenterProvider;

  public MainLearningFragment_MembersInjector(Provider<CommonStudyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The factory matches the constructor but returns the interface type, so callers only depend on
   * MembersInjector.
   */
  public static MembersInjector<MainLearningFragment> create(
      Provider<CommonStudyListPresenter> mPresenterProvider) {
    return new MainLearningFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainLearningFragment instance) {
    // get() is called once per injection; sharing depends on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
