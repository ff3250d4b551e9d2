/*
 * Implements Dagger's Factory for QAPresenter. It holds one Provider per constructor argument, and
 * on each get() it pulls a value from every provider and passes them to newInstance, which calls
 * the @Inject constructor. The static create wraps the providers in a new factory, and newInstance
 * builds a presenter from values a caller already holds.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.QACommitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QAPresenter_Factory implements Factory<QAPresenter> {
  // Kept for the factory's lifetime; because get() asks the providers again each time, any reuse
  // of the model, view or handler depends on the providers, not on this class.
  private final Provider<QACommitContract.Model> modelProvider;

  private final Provider<QACommitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public QAPresenter_Factory(Provider<QACommitContract.Model> modelProvider,
      Provider<QACommitContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public QAPresenter get() {
    // Argument order matches the constructor: model, view, then error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static QAPresenter_Factory create(Provider<QACommitContract.Model> modelProvider,
      Provider<QACommitContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new QAPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static QAPresenter newInstance(QACommitContract.Model model,
      QACommitContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new QAPresenter(model, rootView, rxErrorHandler);
  }
}
