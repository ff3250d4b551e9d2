/*
 * Lets Dagger obtain the class-detail model. get pulls an IRepositoryManager from the held
 * provider, then passes it with the module to the static providerModel, which calls the module's
 * own providerModel and rejects a null result.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ClassDetailContract;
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
public final class ClassDetailModule_ProviderModelFactory implements Factory<ClassDetailContract.Model> {
  private final ClassDetailModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassDetailModule_ProviderModelFactory(ClassDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // No cache is kept here, so each call asks the provider again and builds a new ClassDetailModel.
  @Override
  public ClassDetailContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static ClassDetailModule_ProviderModelFactory create(ClassDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassDetailModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  // Static, so code holding a module and a manager can skip the factory object.
  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static ClassDetailContract.Model providerModel(ClassDetailModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
