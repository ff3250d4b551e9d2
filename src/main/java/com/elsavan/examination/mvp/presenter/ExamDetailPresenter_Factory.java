/*
 * Dagger factory for ExamDetailPresenter. Its three providers supply the model, the view and the
 * RxErrorHandler; get reads each of them anew on every call and forwards them to newInstance,
 * which constructs the presenter, so every get gives a separate instance. The static create builds
 * the factory, and newInstance can also be used alone when the dependencies are already at hand.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.ExamDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamDetailPresenter_Factory implements Factory<ExamDetailPresenter> {
  private final Provider<ExamDetailContract.Model> modelProvider;

  private final Provider<ExamDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ExamDetailPresenter_Factory(Provider<ExamDetailContract.Model> modelProvider,
      Provider<ExamDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ExamDetailPresenter get() {
    // Argument order follows the constructor: model, view, error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static ExamDetailPresenter_Factory create(Provider<ExamDetailContract.Model> modelProvider,
      Provider<ExamDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ExamDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static ExamDetailPresenter newInstance(ExamDetailContract.Model model,
      ExamDetailContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new ExamDetailPresenter(model, rootView, rxErrorHandler);
  }
}
