/*
 * Builds a LoginPresenter by reading the model, the view and the error handler from their
 * providers each time get is called. create wraps the three providers, and newInstance calls the
 * injectable constructor directly.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Calls all three providers on every get, so the scope each provider keeps decides whether
   * instances are shared.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Passes the arguments to the constructor in its order of model, view and error handler.
   */
  public static LoginPresenter newInstance(LoginContract.Model model, LoginContract.View rootView,
      RxErrorHandler rxErrorHandler) {
    return new LoginPresenter(model, rootView, rxErrorHandler);
  }
}
