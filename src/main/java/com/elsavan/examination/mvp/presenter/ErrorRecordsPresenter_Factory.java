/*
 * Dagger factory for ErrorRecordsPresenter, holding one provider each for the model, the view and
 * the error handler. get resolves all three providers on every call and hands the values to
 * newInstance, which invokes the constructor, so no presenter is cached here and each get yields a
 * fresh one. create is the static way to build the factory from providers.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.ErrorRecordsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorRecordsPresenter_Factory implements Factory<ErrorRecordsPresenter> {
  private final Provider<ErrorRecordsContract.Model> modelProvider;

  private final Provider<ErrorRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ErrorRecordsPresenter_Factory(Provider<ErrorRecordsContract.Model> modelProvider,
      Provider<ErrorRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ErrorRecordsPresenter get() {
    // Provider values are passed in constructor order: model, view, error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static ErrorRecordsPresenter_Factory create(
      Provider<ErrorRecordsContract.Model> modelProvider,
      Provider<ErrorRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ErrorRecordsPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static ErrorRecordsPresenter newInstance(ErrorRecordsContract.Model model,
      ErrorRecordsContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new ErrorRecordsPresenter(model, rootView, rxErrorHandler);
  }
}
