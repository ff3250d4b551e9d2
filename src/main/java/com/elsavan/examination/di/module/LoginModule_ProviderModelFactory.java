/*
 * Supplies LoginContract.Model for a component. get() fetches a repository manager from the held
 * provider and passes it, with the held LoginModule, to the static providerModel, which calls the
 * module's providerModel and null-checks its answer. The factory keeps no model, so whether calls
 * share one depends on the module and on what holds the factory.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LoginContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProviderModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModule_ProviderModelFactory(
      LoginModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static LoginModule_ProviderModelFactory create(LoginModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static LoginContract.Model providerModel(LoginModule instance, IRepositoryManager repositoryManager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
