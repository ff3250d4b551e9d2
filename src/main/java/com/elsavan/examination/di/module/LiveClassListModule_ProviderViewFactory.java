/*
 * Exposes LiveClassListModule.providerView as a Factory of LiveClassContract.View. get() delegates
 * to the static providerView, which returns the module's stored view and refuses null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LiveClassContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LiveClassListModule_ProviderViewFactory implements Factory<LiveClassContract.View> {
  private final LiveClassListModule module;

  public LiveClassListModule_ProviderViewFactory(LiveClassListModule module) {
    this.module = module;
  }

  @Override
  public LiveClassContract.View get() {
    return providerView(module);
  }

  public static LiveClassListModule_ProviderViewFactory create(LiveClassListModule module) {
    return new LiveClassListModule_ProviderViewFactory(module);
  }

  public static LiveClassContract.View providerView(LiveClassListModule instance) {
    // If the module was given a null view, this throws NullPointerException on each lookup.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
