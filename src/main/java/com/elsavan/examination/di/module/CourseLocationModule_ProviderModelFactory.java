/*
 * Creates the course location model when Dagger calls get. The repository manager comes from the
 * held provider, and the static providerModel passes it to the module and fails on a null result.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CourseLocationContract;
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
public final class CourseLocationModule_ProviderModelFactory implements Factory<CourseLocationContract.Model> {
  private final CourseLocationModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseLocationModule_ProviderModelFactory(CourseLocationModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // A new CourseLocationModel comes back from each call, built on whatever manager the provider
  // returns at that moment.
  @Override
  public CourseLocationContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  // Each call creates a separate factory around the given module and provider; neither argument is
  // checked for null.
  public static CourseLocationModule_ProviderModelFactory create(CourseLocationModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseLocationModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
  // never receive a null model.
  public static CourseLocationContract.Model providerModel(CourseLocationModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
