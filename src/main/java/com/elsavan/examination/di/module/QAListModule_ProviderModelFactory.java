/*
 * Turns QAListModule.providerModel into a Dagger Factory for QAListContract.Model. Each get()
 * fetches an IRepositoryManager from the stored provider, passes it to the static providerModel,
 * and returns the module's result after a null check, so two calls give two distinct models.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.QAListContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QAListModule_ProviderModelFactory
    implements Factory<QAListContract.Model> {
  private final QAListModule module;

  /**
   * Resolved lazily inside get(), not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QAListModule_ProviderModelFactory(
      QAListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QAListContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static QAListModule_ProviderModelFactory create(
      QAListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QAListModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Lets callers build a model from an already-resolved manager; null from the module raises
   * NullPointerException.
   */
  public static QAListContract.Model providerModel(
      QAListModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
