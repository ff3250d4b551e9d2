/*
 * Dagger factory for ExamResultPresenter, holding providers for the model, the view and the
 * RxErrorHandler. create wraps the providers in a new factory; get asks each provider for a value
 * on every call and hands them to newInstance, which calls the constructor. No presenter is
 * stored, so each get returns a new object.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.ExamResultContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamResultPresenter_Factory implements Factory<ExamResultPresenter> {
  private final Provider<ExamResultContract.Model> modelProvider;

  private final Provider<ExamResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ExamResultPresenter_Factory(Provider<ExamResultContract.Model> modelProvider,
      Provider<ExamResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ExamResultPresenter get() {
    // Provider values are fetched in constructor order: model, view, error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static ExamResultPresenter_Factory create(
      Provider<ExamResultContract.Model> modelProvider,
      Provider<ExamResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ExamResultPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  // Builds the presenter directly from ready dependencies, bypassing the providers.
  public static ExamResultPresenter newInstance(ExamResultContract.Model model,
      ExamResultContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new ExamResultPresenter(model, rootView, rxErrorHandler);
  }
}
