/*
 * Builds the common study list model on demand. get fetches an IRepositoryManager from the held
 * provider and passes it with the module to providerModel, which delegates to the module and
 * refuses null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CommonStudyListContract;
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
public final class CommonStudyListModule_ProviderModelFactory implements Factory<CommonStudyListContract.Model> {
  private final CommonStudyListModule module;

  // Queried on every get, so a provider that hands out different managers yields models built on
  // different managers.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonStudyListModule_ProviderModelFactory(CommonStudyListModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonStudyListContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  // Makes a new factory on each call and stores the module and provider as given, with no null
  // check.
  public static CommonStudyListModule_ProviderModelFactory create(CommonStudyListModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonStudyListModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module's providerModel returns
  // null, so a null model is never handed out.
  public static CommonStudyListContract.Model providerModel(CommonStudyListModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
