package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.TodoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ToDoModule_ProviderViewFactory implements Factory<TodoContract.View> {
  private final ToDoModule module;

  public ToDoModule_ProviderViewFactory(ToDoModule module) {
    this.module = module;
  }

  @Override
  public TodoContract.View get() {
    return providerView(module);
  }

  public static ToDoModule_ProviderViewFactory create(ToDoModule module) {
    return new ToDoModule_ProviderViewFactory(module);
  }

  /**
   * Fails with NullPointerException when the module was given a null view.
   */
  public static TodoContract.View providerView(ToDoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
