/*
 * Dagger factory for LiveClassListPresenter. It holds providers for the model, the view and the
 * RxErrorHandler, and each get call reads all three and builds a fresh presenter through
 * newInstance. create wraps the providers in a factory, and newInstance calls the injected
 * constructor with values the caller already has.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.LiveClassContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class LiveClassListPresenter_Factory implements Factory<LiveClassListPresenter> {
  private final Provider<LiveClassContract.Model> modelProvider;

  private final Provider<LiveClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LiveClassListPresenter_Factory(Provider<LiveClassContract.Model> modelProvider,
      Provider<LiveClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public LiveClassListPresenter get() {
    // Each call reads every provider once, in constructor order, and caches nothing.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static LiveClassListPresenter_Factory create(
      Provider<LiveClassContract.Model> modelProvider,
      Provider<LiveClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new LiveClassListPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls the injected constructor directly with ready values.
   */
  public static LiveClassListPresenter newInstance(LiveClassContract.Model model,
      LiveClassContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new LiveClassListPresenter(model, rootView, rxErrorHandler);
  }
}
