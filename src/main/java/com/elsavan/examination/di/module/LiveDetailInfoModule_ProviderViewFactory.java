/*
 * Serves LiveDetailInfoModule.providerView through the Factory interface for
 * LiveDetailContract.View. get() hands the held module to the static providerView, which returns
 * its stored view after a null check.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LiveDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LiveDetailInfoModule_ProviderViewFactory implements Factory<LiveDetailContract.View> {
  private final LiveDetailInfoModule module;

  public LiveDetailInfoModule_ProviderViewFactory(LiveDetailInfoModule module) {
    this.module = module;
  }

  @Override
  public LiveDetailContract.View get() {
    return providerView(module);
  }

  public static LiveDetailInfoModule_ProviderViewFactory create(LiveDetailInfoModule module) {
    return new LiveDetailInfoModule_ProviderViewFactory(module);
  }

  public static LiveDetailContract.View providerView(LiveDetailInfoModule instance) {
    // Throws NullPointerException when the module's view reference is null.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
