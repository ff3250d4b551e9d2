/*
 * Gives a QACommitActivity its QAPresenter during Dagger member injection, taking the presenter
 * from the stored provider and handing it to the base-activity injection method.
 */
package com.elsavan.examination.mvp.ui.activity.QA;

import com.elsavan.examination.mvp.presenter.QAPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QACommitActivity_MembersInjector implements MembersInjector<QACommitActivity> {
  private final Provider<QAPresenter> mPresenterProvider;

  public QACommitActivity_MembersInjector(Provider<QAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QACommitActivity> create(Provider<QAPresenter> mPresenterProvider) {
    return new QACommitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QACommitActivity instance) {
    // The provider is asked again on every call, so the scope of the QAPresenter binding decides
    // whether activities share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
