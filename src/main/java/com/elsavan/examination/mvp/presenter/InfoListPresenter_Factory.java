/*
 * Dagger factory that builds InfoListPresenter from providers of its model, its view and the
 * RxErrorHandler.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.InfoListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
  // Held unresolved; the three providers are queried together each time get runs.
  private final Provider<InfoListContract.Model> modelProvider;

  private final Provider<InfoListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public InfoListPresenter_Factory(Provider<InfoListContract.Model> modelProvider,
      Provider<InfoListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public InfoListPresenter get() {
    // Produces a new presenter on each call from freshly provided values; no instance is stored in
    // this factory.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  // Stores the providers in a new factory without calling any of them.
  public static InfoListPresenter_Factory create(Provider<InfoListContract.Model> modelProvider,
      Provider<InfoListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new InfoListPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  // Direct construction from resolved arguments; get delegates here, so the two routes stay
  // identical.
  public static InfoListPresenter newInstance(InfoListContract.Model model,
      InfoListContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new InfoListPresenter(model, rootView, rxErrorHandler);
  }
}
