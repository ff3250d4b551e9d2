/*
 * Dagger factory that produces StudySearchContract.Model from a SearchStudyModule. get() asks
 * repositoryManagerProvider for a manager, then calls the static providerModel, which invokes the
 * module and rejects a null result with a NullPointerException. create() merely pairs the module
 * and provider, so the provider is not touched until the first get().
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.StudySearchContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchStudyModule_ProviderModelFactory
    implements Factory<StudySearchContract.Model> {
  private final SearchStudyModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchStudyModule_ProviderModelFactory(
      SearchStudyModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudySearchContract.Model get() {
    // The provider call comes first, so a failure there stops get() before the module runs.
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static SearchStudyModule_ProviderModelFactory create(
      SearchStudyModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchStudyModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static StudySearchContract.Model providerModel(
      SearchStudyModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
