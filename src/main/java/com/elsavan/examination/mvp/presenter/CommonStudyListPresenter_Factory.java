/*
 * Builds CommonStudyListPresenter instances for dependency injection from three providers, one
 * each for the model, the view and the RxErrorHandler. create() wraps the providers in a factory,
 * get() pulls one value from each and hands them to newInstance, and newInstance calls the
 * presenter constructor directly. No presenter is cached here, so each get() returns a new one.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.CommonStudyListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonStudyListPresenter_Factory implements Factory<CommonStudyListPresenter> {
  private final Provider<CommonStudyListContract.Model> modelProvider;

  private final Provider<CommonStudyListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CommonStudyListPresenter_Factory(Provider<CommonStudyListContract.Model> modelProvider,
      Provider<CommonStudyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CommonStudyListPresenter get() {
    // The providers are asked again on every call, so each presenter receives whatever values they
    // supply at that moment.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static CommonStudyListPresenter_Factory create(
      Provider<CommonStudyListContract.Model> modelProvider,
      Provider<CommonStudyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CommonStudyListPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static CommonStudyListPresenter newInstance(CommonStudyListContract.Model model,
      CommonStudyListContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new CommonStudyListPresenter(model, rootView, rxErrorHandler);
  }
}
