/*
 * Produces the exam result model for Dagger. get resolves an IRepositoryManager from the provider
 * and hands it with the module to providerModel, which calls the module and refuses null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ExamResultContract;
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
public final class ExamResultModule_ProviderModelFactory implements Factory<ExamResultContract.Model> {
  private final ExamResultModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExamResultModule_ProviderModelFactory(ExamResultModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Nothing is remembered between calls, so each call makes a new ExamResultModel from a freshly
  // requested manager.
  @Override
  public ExamResultContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static ExamResultModule_ProviderModelFactory create(ExamResultModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExamResultModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module's providerModel
  // gives null; otherwise it returns the module's model unchanged.
  public static ExamResultContract.Model providerModel(ExamResultModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
