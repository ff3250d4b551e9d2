/*
 * Builds QAListPresenter for Dagger. It keeps one Provider for each constructor argument, and
 * get() takes a value from each and passes them through newInstance. create is the static way to
 * build the factory, and newInstance builds the presenter from values already in hand. Nothing is
 * cached here, so each get() makes a new presenter.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.QAListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QAListPresenter_Factory implements Factory<QAListPresenter> {
  private final Provider<QAListContract.Model> modelProvider;

  private final Provider<QAListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public QAListPresenter_Factory(Provider<QAListContract.Model> modelProvider,
      Provider<QAListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public QAListPresenter get() {
    // The providers are read in constructor order: model, view, then error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static QAListPresenter_Factory create(Provider<QAListContract.Model> modelProvider,
      Provider<QAListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new QAListPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static QAListPresenter newInstance(QAListContract.Model model,
      QAListContract.View rootView, RxErrorHandler rxErrorHandler) {
    // This is the only place the presenter's constructor is called, so a new parameter must be
    // added here and in get().
    return new QAListPresenter(model, rootView, rxErrorHandler);
  }
}
