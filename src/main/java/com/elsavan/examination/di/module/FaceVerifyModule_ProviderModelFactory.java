/*
 * Produces FaceVerifyContract.Model objects for a component by calling
 * FaceVerifyModule.providerModel with a repository manager from the held provider. The factory
 * stores no model, so each get() reaches the module again. Any reuse is left to whatever wraps the
 * factory.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FaceVerifyModule_ProviderModelFactory implements Factory<FaceVerifyContract.Model> {
  private final FaceVerifyModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceVerifyModule_ProviderModelFactory(
      FaceVerifyModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceVerifyContract.Model get() {
    // The repository manager is taken from its provider at each call, not at construction.
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static FaceVerifyModule_ProviderModelFactory create(FaceVerifyModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceVerifyModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static FaceVerifyContract.Model providerModel(FaceVerifyModule instance, IRepositoryManager repositoryManager) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
