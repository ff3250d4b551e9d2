/*
 * Turns HomepageModule.providerView into a Factory of HomepageContract.View. get() delegates to
 * the static providerView, which returns the module's view field only after checking it is not
 * null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.HomepageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomepageModule_ProviderViewFactory implements Factory<HomepageContract.View> {
  private final HomepageModule module;

  public HomepageModule_ProviderViewFactory(HomepageModule module) {
    this.module = module;
  }

  @Override
  public HomepageContract.View get() {
    return providerView(module);
  }

  public static HomepageModule_ProviderViewFactory create(HomepageModule module) {
    return new HomepageModule_ProviderViewFactory(module);
  }

  public static HomepageContract.View providerView(HomepageModule instance) {
    // A module constructed with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
