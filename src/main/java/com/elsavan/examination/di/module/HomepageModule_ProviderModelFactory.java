/*
 * Builds HomepageContract.Model values for a component. get() fetches a repository manager from
 * the stored provider and hands it, with the stored module, to the static providerModel, which
 * calls HomepageModule.providerModel and null-checks the answer. No result is kept, so each get()
 * yields a fresh HomepageModel.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.HomepageContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomepageModule_ProviderModelFactory implements Factory<HomepageContract.Model> {
  private final HomepageModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomepageModule_ProviderModelFactory(
      HomepageModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomepageContract.Model get() {
    // The provider is looked up on each call, and nothing from it is cached in this object.
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static HomepageModule_ProviderModelFactory create(HomepageModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomepageModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static HomepageContract.Model providerModel(HomepageModule instance, IRepositoryManager repositoryManager) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
