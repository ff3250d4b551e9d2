/*
 * Builds ClassDetailPresenter instances for dependency injection from three providers, one per
 * presenter constructor argument. create() wraps the providers in a factory, get() asks each
 * provider for a value and passes all three to newInstance, and newInstance calls the presenter
 * constructor directly. The factory keeps no presenter, so each get() constructs a new one.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.ClassDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassDetailPresenter_Factory implements Factory<ClassDetailPresenter> {
  private final Provider<ClassDetailContract.Model> modelProvider;

  private final Provider<ClassDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ClassDetailPresenter_Factory(Provider<ClassDetailContract.Model> modelProvider,
      Provider<ClassDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ClassDetailPresenter get() {
    // Every provider is queried again on each call, in constructor-argument order: model, view,
    // error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static ClassDetailPresenter_Factory create(
      Provider<ClassDetailContract.Model> modelProvider,
      Provider<ClassDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ClassDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static ClassDetailPresenter newInstance(ClassDetailContract.Model model,
      ClassDetailContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new ClassDetailPresenter(model, rootView, rxErrorHandler);
  }
}
