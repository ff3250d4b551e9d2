/*
 * Creates the FaceVerifyContract model for Dagger from a FaceRegisterModule. get takes a manager
 * from the held provider and passes it with the module to providerModel, which delegates and
 * rejects null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.FaceVerifyContract;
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
public final class FaceRegisterModule_ProviderModelFactory implements Factory<FaceVerifyContract.Model> {
  private final FaceRegisterModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceRegisterModule_ProviderModelFactory(FaceRegisterModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // With no cache here, each call requests a manager again and gets a new model from the module.
  @Override
  public FaceVerifyContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  // Returns a new factory per call, storing the module and provider without null checks.
  public static FaceRegisterModule_ProviderModelFactory create(FaceRegisterModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceRegisterModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  // A null from the module's providerModel becomes a NullPointerException via
  // checkNotNullFromProvides, so null never reaches an injection site.
  public static FaceVerifyContract.Model providerModel(FaceRegisterModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
