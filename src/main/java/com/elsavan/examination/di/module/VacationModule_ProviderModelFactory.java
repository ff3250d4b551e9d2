/*
 * Dagger factory for VacationContract.Model. It keeps the module and a provider of
 * IRepositoryManager. On each get() it pulls a repository manager and passes it to the module's
 * providerModel. The static providerModel lets a caller that already holds both objects skip
 * building a factory.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.VacationContract;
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
public final class VacationModule_ProviderModelFactory implements Factory<VacationContract.Model> {
  private final VacationModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VacationModule_ProviderModelFactory(VacationModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VacationContract.Model get() {
    // The repository manager is fetched from its provider on every call, not once at construction,
    // so each model gets whatever that provider returns at that moment.
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static VacationModule_ProviderModelFactory create(VacationModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VacationModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static VacationContract.Model providerModel(VacationModule instance,
      IRepositoryManager repositoryManager) {
    // A null from the module method raises a NullPointerException here, not a null model.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
