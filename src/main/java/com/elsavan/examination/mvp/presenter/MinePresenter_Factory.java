/*
 * Builds MinePresenter for Dagger. It keeps one Provider per constructor argument, and get() takes
 * a value from each and passes them to the constructor through newInstance. create is the static
 * way to build the factory from three providers, and newInstance lets a caller that already has
 * the values skip the providers. Nothing here caches the result, so each get() call constructs a
 * new presenter.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.MineContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MinePresenter_Factory(Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MinePresenter get() {
    // The providers are read in constructor order: model, view, then error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static MinePresenter_Factory create(Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MinePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static MinePresenter newInstance(MineContract.Model model, MineContract.View rootView,
      RxErrorHandler rxErrorHandler) {
    // This is the only place the factory calls the presenter's constructor, so a change to that
    // constructor's parameters must be matched here and in get().
    return new MinePresenter(model, rootView, rxErrorHandler);
  }
}
