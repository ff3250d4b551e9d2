/*
 * Adapts QAListModule.providerView to a Dagger Factory: get() calls the static providerView, which
 * returns the module's stored view or throws NullPointerException when that view is null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.QAListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QAListModule_ProviderViewFactory implements Factory<QAListContract.View> {
  private final QAListModule module;

  public QAListModule_ProviderViewFactory(QAListModule module) {
    this.module = module;
  }

  @Override
  public QAListContract.View get() {
    return providerView(module);
  }

  /**
   * Only wraps the module; nothing is read from it until get().
   */
  public static QAListModule_ProviderViewFactory create(QAListModule module) {
    return new QAListModule_ProviderViewFactory(module);
  }

  public static QAListContract.View providerView(QAListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
