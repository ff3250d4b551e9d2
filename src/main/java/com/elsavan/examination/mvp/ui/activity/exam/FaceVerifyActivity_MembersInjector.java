/*
 * Gives a FaceVerifyActivity its FaceVerifyPresenter during Dagger member injection, taking it
 * from the stored provider and setting it through the base-activity injection helper.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import com.elsavan.examination.mvp.presenter.FaceVerifyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceVerifyActivity_MembersInjector implements MembersInjector<FaceVerifyActivity> {
  /**
   * Held unchanged for the injector's whole life; no presenter is created until injectMembers asks
   * for one.
   */
  private final Provider<FaceVerifyPresenter> mPresenterProvider;

  public FaceVerifyActivity_MembersInjector(Provider<FaceVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaceVerifyActivity> create(
      Provider<FaceVerifyPresenter> mPresenterProvider) {
    return new FaceVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaceVerifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
