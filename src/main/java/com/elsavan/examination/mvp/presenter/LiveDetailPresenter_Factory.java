/*
 * Dagger factory for LiveDetailPresenter. It stores providers for the model, the view and the
 * RxErrorHandler, and each get call reads all three and builds a new presenter through
 * newInstance. create wraps the providers, and newInstance calls the injected constructor directly
 * with values the caller supplies.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.LiveDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
  private final Provider<LiveDetailContract.Model> modelProvider;

  private final Provider<LiveDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LiveDetailPresenter_Factory(Provider<LiveDetailContract.Model> modelProvider,
      Provider<LiveDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public LiveDetailPresenter get() {
    // Each call reads every provider once, in constructor order, and keeps no instance.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static LiveDetailPresenter_Factory create(
      Provider<LiveDetailContract.Model> modelProvider,
      Provider<LiveDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new LiveDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls the injected constructor with ready values, bypassing the providers.
   */
  public static LiveDetailPresenter newInstance(LiveDetailContract.Model model,
      LiveDetailContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new LiveDetailPresenter(model, rootView, rxErrorHandler);
  }
}
