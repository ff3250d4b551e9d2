/*
 * Builds NoticeListPresenter for Dagger. It holds providers for the model, the view and the error
 * handler, and each get() takes one value from each and calls the constructor through newInstance.
 * create builds the factory from the three providers, and newInstance lets code that already has
 * the values build the presenter directly. No instance is cached here, so each get() returns a new
 * presenter.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.NoticeListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final Provider<NoticeListContract.Model> modelProvider;

  private final Provider<NoticeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public NoticeListPresenter_Factory(Provider<NoticeListContract.Model> modelProvider,
      Provider<NoticeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public NoticeListPresenter get() {
    // The providers are read in the order the constructor expects: model, view, then error
    // handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static NoticeListPresenter_Factory create(
      Provider<NoticeListContract.Model> modelProvider,
      Provider<NoticeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new NoticeListPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static NoticeListPresenter newInstance(NoticeListContract.Model model,
      NoticeListContract.View rootView, RxErrorHandler rxErrorHandler) {
    // This is the only call to the presenter's constructor, so a change to its parameters must be
    // mirrored here and in get().
    return new NoticeListPresenter(model, rootView, rxErrorHandler);
  }
}
