/*
 * Dagger factory for QACommitContract.View that reads the view held by a QAModule; get() and the
 * static providerView share one path, a module call followed by a null check.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.QACommitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QAModule_ProviderViewFactory implements Factory<QACommitContract.View> {
  private final QAModule module;

  public QAModule_ProviderViewFactory(QAModule module) {
    this.module = module;
  }

  @Override
  public QACommitContract.View get() {
    return providerView(module);
  }

  public static QAModule_ProviderViewFactory create(QAModule module) {
    return new QAModule_ProviderViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module was built with a null view.
   */
  public static QACommitContract.View providerView(QAModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
