/*
 * Dagger factory for WorkDetailContract.View that returns the view stored in a WorkDetailModule.
 * get() delegates to the static providerView, which rejects a null result.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.WorkDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkDetailModule_ProviderViewFactory implements Factory<WorkDetailContract.View> {
  private final WorkDetailModule module;

  public WorkDetailModule_ProviderViewFactory(WorkDetailModule module) {
    this.module = module;
  }

  @Override
  public WorkDetailContract.View get() {
    return providerView(module);
  }

  public static WorkDetailModule_ProviderViewFactory create(WorkDetailModule module) {
    return new WorkDetailModule_ProviderViewFactory(module);
  }

  public static WorkDetailContract.View providerView(WorkDetailModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so a
    // module built without a view fails when the view is injected.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
