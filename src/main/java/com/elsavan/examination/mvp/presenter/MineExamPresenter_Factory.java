/*
 * Builds a MineExamPresenter by reading its model, view and error handler from three providers
 * each time get is called. create stores the providers, and newInstance runs the injectable
 * constructor with values already in hand.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.MineExamContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MineExamPresenter_Factory implements Factory<MineExamPresenter> {
  private final Provider<MineExamContract.Model> modelProvider;

  private final Provider<MineExamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MineExamPresenter_Factory(Provider<MineExamContract.Model> modelProvider,
      Provider<MineExamContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Asks each provider anew on every call, so the scope each provider keeps controls whether the
   * dependencies are shared.
   */
  @Override
  public MineExamPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static MineExamPresenter_Factory create(Provider<MineExamContract.Model> modelProvider,
      Provider<MineExamContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MineExamPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds the presenter directly from the model, view and error handler in the constructor's
   * order, without going through any provider.
   */
  public static MineExamPresenter newInstance(MineExamContract.Model model,
      MineExamContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new MineExamPresenter(model, rootView, rxErrorHandler);
  }
}
