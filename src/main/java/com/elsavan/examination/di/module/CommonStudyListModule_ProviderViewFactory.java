/*
 * Exposes the common study list view held by the module as a Dagger Factory, with a static
 * providerView for direct calls.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CommonStudyListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonStudyListModule_ProviderViewFactory implements Factory<CommonStudyListContract.View> {
  private final CommonStudyListModule module;

  public CommonStudyListModule_ProviderViewFactory(CommonStudyListModule module) {
    this.module = module;
  }

  // Delegates straight to providerView, so the null check runs on every call, not just the first.
  @Override
  public CommonStudyListContract.View get() {
    return providerView(module);
  }

  public static CommonStudyListModule_ProviderViewFactory create(CommonStudyListModule module) {
    return new CommonStudyListModule_ProviderViewFactory(module);
  }

  // Yields whatever view the module stored. If the constructor got null, this throws
  // NullPointerException rather than returning it.
  public static CommonStudyListContract.View providerView(CommonStudyListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
