/*
 * Dagger factory for WorkDetailContract.Model. It keeps the module and a provider of
 * IRepositoryManager. On each get() it pulls a repository manager and passes it to the module's
 * providerModel. The static providerModel lets a caller that already holds both objects skip
 * building a factory.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.WorkDetailContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkDetailModule_ProviderModelFactory implements Factory<WorkDetailContract.Model> {
  private final WorkDetailModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WorkDetailModule_ProviderModelFactory(WorkDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WorkDetailContract.Model get() {
    // The repository manager is fetched from its provider on every call, not once at construction,
    // so each model gets whatever that provider returns at that moment.
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static WorkDetailModule_ProviderModelFactory create(WorkDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WorkDetailModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static WorkDetailContract.Model providerModel(WorkDetailModule instance,
      IRepositoryManager repositoryManager) {
    // A null from the module method raises a NullPointerException here, not a null model.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
