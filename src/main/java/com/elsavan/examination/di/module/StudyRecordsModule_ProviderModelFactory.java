/*
 * Wraps StudyRecordsModule.providerModel as a Dagger Factory for StudyRecordsContract.Model. Each
 * get() obtains an IRepositoryManager from the stored provider and passes it, with the module, to
 * the static providerModel; the module then creates a new StudyRecordsModel, which is null-checked
 * before return. Nothing is cached in this class.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.StudyRecordsContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StudyRecordsModule_ProviderModelFactory
    implements Factory<StudyRecordsContract.Model> {
  private final StudyRecordsModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudyRecordsModule_ProviderModelFactory(
      StudyRecordsModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudyRecordsContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static StudyRecordsModule_ProviderModelFactory create(
      StudyRecordsModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyRecordsModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Static entry point for callers that already hold a manager; throws NullPointerException when
   * the module returns null.
   */
  public static StudyRecordsContract.Model providerModel(
      StudyRecordsModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
