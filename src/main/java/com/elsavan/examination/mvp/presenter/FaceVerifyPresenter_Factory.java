/*
 * Dagger factory that builds FaceVerifyPresenter from providers of its three constructor
 * arguments: model, view and RxErrorHandler.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.FaceVerifyContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaceVerifyPresenter_Factory implements Factory<FaceVerifyPresenter> {
  // The three providers are kept unresolved until get is called, so their values are looked up
  // once per presenter built.
  private final Provider<FaceVerifyContract.Model> modelProvider;

  private final Provider<FaceVerifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FaceVerifyPresenter_Factory(Provider<FaceVerifyContract.Model> modelProvider,
      Provider<FaceVerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public FaceVerifyPresenter get() {
    // Each call pulls values from all three providers and constructs a new presenter. Nothing is
    // cached here, so any reuse depends on whatever wraps this factory.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  // Only stores the providers; none of them is queried until get runs.
  public static FaceVerifyPresenter_Factory create(
      Provider<FaceVerifyContract.Model> modelProvider,
      Provider<FaceVerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FaceVerifyPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  // Builds the presenter directly from already-resolved arguments. get delegates here, so both
  // routes construct it the same way.
  public static FaceVerifyPresenter newInstance(FaceVerifyContract.Model model,
      FaceVerifyContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new FaceVerifyPresenter(model, rootView, rxErrorHandler);
  }
}
