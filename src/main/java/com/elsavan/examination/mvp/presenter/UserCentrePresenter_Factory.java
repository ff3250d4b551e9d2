/*
 * Dagger factory that builds UserCentrePresenter instances from three providers: model, view and
 * error handler. create wraps the providers, and get asks each provider for a value on every call
 * and constructs a new presenter through newInstance. This class does no caching of its own, so
 * any reuse across calls depends on how the component wraps the factory.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.UserCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class UserCentrePresenter_Factory implements Factory<UserCentrePresenter> {
  private final Provider<UserCenterContract.Model> modelProvider;

  private final Provider<UserCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public UserCentrePresenter_Factory(Provider<UserCenterContract.Model> modelProvider,
      Provider<UserCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public UserCentrePresenter get() {
    // The providers are read in constructor parameter order: model, then view, then error handler.
    // One value is taken from each per call.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static UserCentrePresenter_Factory create(
      Provider<UserCenterContract.Model> modelProvider,
      Provider<UserCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new UserCentrePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls the injectable constructor directly. This lets code that already holds the three
   * dependencies build a presenter without any providers.
   */
  public static UserCentrePresenter newInstance(UserCenterContract.Model model,
      UserCenterContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new UserCentrePresenter(model, rootView, rxErrorHandler);
  }
}
