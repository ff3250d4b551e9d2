/*
 * Dagger MembersInjector for AnnouncementFragment: it passes a NoticeListPresenter taken from the
 * provider to the base fragment's injector, which sets the fragment's presenter field.
 */
package com.elsavan.examination.mvp.ui.fragments;

import com.elsavan.examination.mvp.presenter.NoticeListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementFragment_MembersInjector implements MembersInjector<AnnouncementFragment> {
  private final Provider<NoticeListPresenter> mPresenterProvider;

  public AnnouncementFragment_MembersInjector(Provider<NoticeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnouncementFragment> create(
      Provider<NoticeListPresenter> mPresenterProvider) {
    return new AnnouncementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementFragment instance) {
    // get() runs once per injection; whether two fragments receive the same presenter depends on
    // how the provider is bound, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
