/*
 * Provides QACommitContract.Model to Dagger by combining a stored QAModule with a Provider of
 * IRepositoryManager. On get(), the manager is fetched, handed to QAModule.providerModel through
 * the static helper, and the result is null-checked; the factory itself stores no model, so every
 * call goes back to the module.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.QACommitContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QAModule_ProviderModelFactory implements Factory<QACommitContract.Model> {
  private final QAModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QAModule_ProviderModelFactory(
      QAModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QACommitContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static QAModule_ProviderModelFactory create(
      QAModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QAModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static QACommitContract.Model providerModel(
      QAModule instance, IRepositoryManager repositoryManager) {
    // A NullPointerException here means QAModule.providerModel returned null for the given
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
