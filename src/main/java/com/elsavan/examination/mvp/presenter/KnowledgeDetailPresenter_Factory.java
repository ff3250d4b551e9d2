/*
 * Dagger factory that builds KnowledgeDetailPresenter from three providers for the model, the view
 * and the error handler. create stores the providers, get pulls one value from each and passes
 * them to newInstance, and newInstance calls the injected constructor directly. The factory keeps
 * no instance, so every get call yields a new presenter.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.KnowledgeDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class KnowledgeDetailPresenter_Factory implements Factory<KnowledgeDetailPresenter> {
  private final Provider<KnowledgeDetailContract.Model> modelProvider;

  private final Provider<KnowledgeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public KnowledgeDetailPresenter_Factory(Provider<KnowledgeDetailContract.Model> modelProvider,
      Provider<KnowledgeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public KnowledgeDetailPresenter get() {
    // Providers are read in constructor order: model, then view, then error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static KnowledgeDetailPresenter_Factory create(
      Provider<KnowledgeDetailContract.Model> modelProvider,
      Provider<KnowledgeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new KnowledgeDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds a presenter from ready values without going through any provider.
   */
  public static KnowledgeDetailPresenter newInstance(KnowledgeDetailContract.Model model,
      KnowledgeDetailContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new KnowledgeDetailPresenter(model, rootView, rxErrorHandler);
  }
}
