/*
 * Supplies InfoListContract.Model for a component by passing two inputs to the static
 * providerModel: the stored InfoListModule and a repository manager drawn from the stored
 * provider. That helper calls the module's providerModel and null-checks the result. Since this
 * class holds no instance, repeated get() calls each create a new InfoListModel.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.InfoListContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoListModule_ProviderModelFactory implements Factory<InfoListContract.Model> {
  private final InfoListModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InfoListModule_ProviderModelFactory(
      InfoListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InfoListContract.Model get() {
    // The provider is asked again on every call.
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static InfoListModule_ProviderModelFactory create(InfoListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InfoListModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static InfoListContract.Model providerModel(InfoListModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
