/*
 * Produces LiveDetailContract.Model objects for a component by pairing the stored
 * LiveDetailInfoModule with a repository manager taken from the stored provider. get() collects
 * both and calls the static providerModel, which invokes the module and rejects null. With no
 * cached result, each get() returns a new LiveDetailModel.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LiveDetailContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveDetailInfoModule_ProviderModelFactory implements Factory<LiveDetailContract.Model> {
  private final LiveDetailInfoModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveDetailInfoModule_ProviderModelFactory(
      LiveDetailInfoModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveDetailContract.Model get() {
    // The provider is queried on each call, so this factory never holds a repository manager
    // itself.
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static LiveDetailInfoModule_ProviderModelFactory create(LiveDetailInfoModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveDetailInfoModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static LiveDetailContract.Model providerModel(LiveDetailInfoModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
