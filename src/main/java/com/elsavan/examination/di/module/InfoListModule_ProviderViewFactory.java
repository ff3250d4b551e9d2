/*
 * Adapts InfoListModule.providerView to the Factory interface for InfoListContract.View. The
 * static providerView can also be called directly with a module, and it null-checks the module's
 * stored view.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.InfoListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoListModule_ProviderViewFactory implements Factory<InfoListContract.View> {
  private final InfoListModule module;

  public InfoListModule_ProviderViewFactory(InfoListModule module) {
    this.module = module;
  }

  @Override
  public InfoListContract.View get() {
    return providerView(module);
  }

  public static InfoListModule_ProviderViewFactory create(InfoListModule module) {
    return new InfoListModule_ProviderViewFactory(module);
  }

  public static InfoListContract.View providerView(InfoListModule instance) {
    // Throws NullPointerException if the module's view is null.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
