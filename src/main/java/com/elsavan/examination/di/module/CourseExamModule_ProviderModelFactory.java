/*
 * Produces the course exam model for Dagger. get resolves the repository manager through the held
 * provider and hands it, together with the module, to providerModel, which calls the module and
 * rejects null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CourseExamContract;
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
public final class CourseExamModule_ProviderModelFactory implements Factory<CourseExamContract.Model> {
  private final CourseExamModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseExamModule_ProviderModelFactory(CourseExamModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // The provider is asked on each call and the module constructs a fresh model each time, because
  // nothing is cached here.
  @Override
  public CourseExamContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static CourseExamModule_ProviderModelFactory create(CourseExamModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseExamModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  // Usable without a factory instance. It throws NullPointerException through
  // checkNotNullFromProvides if the module's providerModel ever returns null.
  public static CourseExamContract.Model providerModel(CourseExamModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
