/*
 * Exposes the view stored in a MineModule as a Dagger Factory; get() and the static providerView
 * both read it back from the module through a null check.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.MineContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineModule_ProviderViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProviderViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return providerView(module);
  }

  public static MineModule_ProviderViewFactory create(MineModule module) {
    return new MineModule_ProviderViewFactory(module);
  }

  /**
   * A null view, for example from a module built with null, surfaces here as a
   * NullPointerException.
   */
  public static MineContract.View providerView(MineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
