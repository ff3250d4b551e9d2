/*
 * Dagger factory that builds HomepagePresenter from providers of its model, its view and the
 * RxErrorHandler.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.HomepageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomepagePresenter_Factory implements Factory<HomepagePresenter> {
  // The providers stay unresolved here; each is queried only when get builds a presenter.
  private final Provider<HomepageContract.Model> modelProvider;

  private final Provider<HomepageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public HomepagePresenter_Factory(Provider<HomepageContract.Model> modelProvider,
      Provider<HomepageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public HomepagePresenter get() {
    // Every call pulls fresh values from the three providers and returns a new presenter. This
    // factory keeps no instance, so any sharing must come from what wraps it.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  // Only wraps the given providers in a new factory; nothing is resolved yet.
  public static HomepagePresenter_Factory create(Provider<HomepageContract.Model> modelProvider,
      Provider<HomepageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new HomepagePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  // Constructs the presenter from ready arguments without providers. get routes through here, so
  // both paths build it identically.
  public static HomepagePresenter newInstance(HomepageContract.Model model,
      HomepageContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new HomepagePresenter(model, rootView, rxErrorHandler);
  }
}
