package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.WorkDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds WorkDetailPresenter instances from providers of the model, the view
 * and the RxErrorHandler. create stores the providers, get draws one value from each and
 * constructs a new presenter through newInstance, and newInstance calls the injectable constructor
 * directly.
 */
@DaggerGenerated
public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
  private final Provider<WorkDetailContract.Model> modelProvider;

  private final Provider<WorkDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public WorkDetailPresenter_Factory(Provider<WorkDetailContract.Model> modelProvider,
      Provider<WorkDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public WorkDetailPresenter get() {
    // Each call creates a separate presenter. The providers are read in constructor order: model,
    // view, handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static WorkDetailPresenter_Factory create(
      Provider<WorkDetailContract.Model> modelProvider,
      Provider<WorkDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new WorkDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs the presenter directly from dependencies the caller already holds, without going
   * through any providers.
   */
  public static WorkDetailPresenter newInstance(WorkDetailContract.Model model,
      WorkDetailContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new WorkDetailPresenter(model, rootView, rxErrorHandler);
  }
}
