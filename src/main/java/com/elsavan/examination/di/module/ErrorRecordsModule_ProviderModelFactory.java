/*
 * Makes the error records model for Dagger. get obtains an IRepositoryManager from the provider
 * and sends it with the module to providerModel, which calls the module and throws on a null
 * result.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ErrorRecordsContract;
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
public final class ErrorRecordsModule_ProviderModelFactory implements Factory<ErrorRecordsContract.Model> {
  private final ErrorRecordsModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ErrorRecordsModule_ProviderModelFactory(ErrorRecordsModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Nothing is stored between calls, so each call asks the provider again and gets a new
  // ErrorRecordsModel from the module.
  @Override
  public ErrorRecordsContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  // Returns a new factory each time, keeping the given module and provider without checking them.
  public static ErrorRecordsModule_ProviderModelFactory create(ErrorRecordsModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ErrorRecordsModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
  // letting null through.
  public static ErrorRecordsContract.Model providerModel(ErrorRecordsModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
