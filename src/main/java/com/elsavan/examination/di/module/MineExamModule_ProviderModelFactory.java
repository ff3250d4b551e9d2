/*
 * Produces MineExamContract.Model values. get() draws a repository manager from the stored
 * provider, then the static providerModel calls MineExamModule.providerModel with it and rejects a
 * null result. No result is cached here, so each get() builds another MineExamModel. The static
 * method also lets a caller that already has a module and repository manager skip the factory.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.MineExamContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineExamModule_ProviderModelFactory implements Factory<MineExamContract.Model> {
  private final MineExamModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineExamModule_ProviderModelFactory(
      MineExamModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineExamContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static MineExamModule_ProviderModelFactory create(MineExamModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineExamModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static MineExamContract.Model providerModel(MineExamModule instance, IRepositoryManager repositoryManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
