/*
 * Dagger factory that builds VacationPresenter instances from providers of the model, the view and
 * the RxErrorHandler. create stores the providers, get pulls one value from each and constructs a
 * fresh presenter through newInstance, and newInstance calls the injectable constructor directly.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.VacationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class VacationPresenter_Factory implements Factory<VacationPresenter> {
  private final Provider<VacationContract.Model> modelProvider;

  private final Provider<VacationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public VacationPresenter_Factory(Provider<VacationContract.Model> modelProvider,
      Provider<VacationContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public VacationPresenter get() {
    // Each call builds a new presenter. The providers are queried in the order model, view,
    // handler, matching the constructor's parameters.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static VacationPresenter_Factory create(Provider<VacationContract.Model> modelProvider,
      Provider<VacationContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new VacationPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the dependencies and have no
   * providers.
   */
  public static VacationPresenter newInstance(VacationContract.Model model,
      VacationContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new VacationPresenter(model, rootView, rxErrorHandler);
  }
}
