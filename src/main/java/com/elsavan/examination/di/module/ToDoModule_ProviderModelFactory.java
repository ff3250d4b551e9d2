package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.TodoContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ToDoModule_ProviderModelFactory implements Factory<TodoContract.Model> {
  private final ToDoModule module;

  /**
   * Looked up on each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ToDoModule_ProviderModelFactory(
      ToDoModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TodoContract.Model get() {
    return providerModel(module, repositoryManagerProvider.get());
  }

  public static ToDoModule_ProviderModelFactory create(
      ToDoModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ToDoModule_ProviderModelFactory(module, repositoryManagerProvider);
  }

  public static TodoContract.Model providerModel(
      ToDoModule instance, IRepositoryManager repositoryManager) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(repositoryManager));
  }
}
