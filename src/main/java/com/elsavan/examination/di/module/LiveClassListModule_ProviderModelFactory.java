/*
 * Yields LiveClassContract.Model values for a component. get() reads a repository manager from the
 * held provider, then the static providerModel calls LiveClassListModule.providerModel with it and
 * null-checks the answer. The factory keeps no result, so every get() creates another
 * LiveClassListModel, and any sharing is up to the caller.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LiveClassContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveClassListModule_ProviderModelFactory implements Factory<LiveClassContract.Model> {
  private final LiveClassListModule module;

  /**
   * This provider is consulted once per get() rather than at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveClassListModule_ProviderModelFactory(
      LiveClassListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveClassContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static LiveClassListModule_ProviderModelFactory create(LiveClassListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveClassListModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static LiveClassContract.Model providerModel(LiveClassListModule instance, IRepositoryManager repositoryManager) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
