/*
 * Creates KnowledgeDetailContract.Model objects for a component by calling
 * KnowledgeDetailModule.providerModel with a repository manager from the held provider. get()
 * gathers the inputs, and the static providerModel calls the module and rejects a null result.
 * Nothing is stored beyond the module and the provider.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.KnowledgeDetailContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class KnowledgeDetailModule_ProviderModelFactory implements Factory<KnowledgeDetailContract.Model> {
  private final KnowledgeDetailModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public KnowledgeDetailModule_ProviderModelFactory(
      KnowledgeDetailModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public KnowledgeDetailContract.Model get() {
    // The provider is resolved here on each call, so each model gets whatever the provider returns
    // at that moment.
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static KnowledgeDetailModule_ProviderModelFactory create(KnowledgeDetailModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new KnowledgeDetailModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static KnowledgeDetailContract.Model providerModel(KnowledgeDetailModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
