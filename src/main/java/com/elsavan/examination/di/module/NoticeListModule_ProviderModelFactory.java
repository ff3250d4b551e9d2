/*
 * Dagger factory for NoticeListContract.Model: get() first asks repositoryManagerProvider for a
 * repository manager, then passes it with the stored module into the static providerModel, which
 * calls the module and null-checks the result. Construction through create() only stores the two
 * references, so no model exists until get() runs.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.NoticeListContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NoticeListModule_ProviderModelFactory
    implements Factory<NoticeListContract.Model> {
  private final NoticeListModule module;

  /**
   * Queried on every get(), never cached here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NoticeListModule_ProviderModelFactory(
      NoticeListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NoticeListContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static NoticeListModule_ProviderModelFactory create(
      NoticeListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoticeListModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static NoticeListContract.Model providerModel(
      NoticeListModule instance, IRepositoryManager repositoryManager) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
