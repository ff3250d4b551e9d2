/*
 * Builds MineContract.Model instances for Dagger by pulling an IRepositoryManager from its
 * provider and passing it to MineModule.providerModel. Each get() resolves the provider again and
 * calls the module again, and since the module constructs a new MineModel per call, this factory
 * keeps no model of its own.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.MineContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModule_ProviderModelFactory
    implements Factory<MineContract.Model> {
  private final MineModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineModule_ProviderModelFactory(
      MineModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static MineModule_ProviderModelFactory create(
      MineModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Static form usable without a factory instance; throws NullPointerException if the module
   * returns null.
   */
  public static MineContract.Model providerModel(
      MineModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
