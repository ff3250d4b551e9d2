/*
 * Sets an ErrorRecordsPresenter on an ErrorTitleRecordActivity during Dagger member injection,
 * passing the assignment to the base-activity injector so the presenter ends up in the field the
 * base class declares.
 */
package com.elsavan.examination.mvp.ui.activity.error_title_feedback;

import com.elsavan.examination.mvp.presenter.ErrorRecordsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorTitleRecordActivity_MembersInjector implements MembersInjector<ErrorTitleRecordActivity> {
  private final Provider<ErrorRecordsPresenter> mPresenterProvider;

  public ErrorTitleRecordActivity_MembersInjector(Provider<ErrorRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor: it only keeps the provider, and no presenter is looked up until
   * injectMembers runs.
   */
  public static MembersInjector<ErrorTitleRecordActivity> create(
      Provider<ErrorRecordsPresenter> mPresenterProvider) {
    return new ErrorTitleRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrorTitleRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
