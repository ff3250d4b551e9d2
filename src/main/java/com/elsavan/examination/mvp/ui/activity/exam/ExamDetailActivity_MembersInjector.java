/*
 * Injects an ExamDetailPresenter into an ExamDetailActivity: the provider is stored at
 * construction and read only when injectMembers runs, then passed to the base-activity setter.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import com.elsavan.examination.mvp.presenter.ExamDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamDetailActivity_MembersInjector implements MembersInjector<ExamDetailActivity> {
  private final Provider<ExamDetailPresenter> mPresenterProvider;

  public ExamDetailActivity_MembersInjector(Provider<ExamDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamDetailActivity> create(
      Provider<ExamDetailPresenter> mPresenterProvider) {
    return new ExamDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailActivity instance) {
    // Must run before the activity uses its presenter; each call fetches from the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
