/*
 * Serves UserCenterContract.Model to Dagger from a UserCentreModule. get() first resolves an
 * IRepositoryManager from its provider, then calls the static providerModel, which asks the module
 * for a model and throws NullPointerException if it gets null. create() and the constructor only
 * store references, so no manager or model is obtained until get().
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.UserCenterContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserCentreModule_ProviderModelFactory
    implements Factory<UserCenterContract.Model> {
  private final UserCentreModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserCentreModule_ProviderModelFactory(
      UserCentreModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserCenterContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static UserCentreModule_ProviderModelFactory create(
      UserCentreModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserCentreModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Usable directly with an already-resolved manager, bypassing the provider.
   */
  public static UserCenterContract.Model providerModel(
      UserCentreModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
