/*
 * Supplies the exam detail model to Dagger. get takes the repository manager from the held
 * provider and passes it with the module to providerModel, which delegates and rejects null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ExamDetailContract;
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
public final class ExamDetailModule_ProviderModelFactory implements Factory<ExamDetailContract.Model> {
  private final ExamDetailModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExamDetailModule_ProviderModelFactory(ExamDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Without any caching here, each call fetches a manager again and builds a fresh
  // ExamDetailModel.
  @Override
  public ExamDetailContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static ExamDetailModule_ProviderModelFactory create(ExamDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExamDetailModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  // Static helper that can be called without a factory. A null returned by the module becomes a
  // NullPointerException from checkNotNullFromProvides.
  public static ExamDetailContract.Model providerModel(ExamDetailModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
