/*
 * Sets an ExamResultPresenter on a FinalExamResultActivity during Dagger member injection, reading
 * it from the stored provider and storing it through the base-activity helper.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import com.elsavan.examination.mvp.presenter.ExamResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinalExamResultActivity_MembersInjector implements MembersInjector<FinalExamResultActivity> {
  private final Provider<ExamResultPresenter> mPresenterProvider;

  public FinalExamResultActivity_MembersInjector(Provider<ExamResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinalExamResultActivity> create(
      Provider<ExamResultPresenter> mPresenterProvider) {
    return new FinalExamResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinalExamResultActivity instance) {
    // A fresh provider lookup happens on each injection, so the scope of the binding decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
