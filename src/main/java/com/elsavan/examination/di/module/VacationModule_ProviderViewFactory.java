/*
 * Dagger factory for VacationContract.View that returns the view stored in a VacationModule. get()
 * delegates to the static providerView, which rejects a null result.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.VacationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationModule_ProviderViewFactory implements Factory<VacationContract.View> {
  private final VacationModule module;

  public VacationModule_ProviderViewFactory(VacationModule module) {
    this.module = module;
  }

  @Override
  public VacationContract.View get() {
    return providerView(module);
  }

  public static VacationModule_ProviderViewFactory create(VacationModule module) {
    return new VacationModule_ProviderViewFactory(module);
  }

  public static VacationContract.View providerView(VacationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so a
    // module built without a view fails when the view is injected.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
