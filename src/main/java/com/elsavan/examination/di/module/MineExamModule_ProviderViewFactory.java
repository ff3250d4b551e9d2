/*
 * Supplies the MineExamContract.View held by a MineExamModule to Dagger, as a Factory whose get()
 * defers to the static providerView helper on each call.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.MineExamContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineExamModule_ProviderViewFactory implements Factory<MineExamContract.View> {
  private final MineExamModule module;

  public MineExamModule_ProviderViewFactory(MineExamModule module) {
    this.module = module;
  }

  @Override
  public MineExamContract.View get() {
    return providerView(module);
  }

  public static MineExamModule_ProviderViewFactory create(MineExamModule module) {
    return new MineExamModule_ProviderViewFactory(module);
  }

  /**
   * Fails fast with a NullPointerException if the module hands back null, instead of injecting
   * null into a non-nullable binding.
   */
  public static MineExamContract.View providerView(MineExamModule module) {
    return Preconditions.checkNotNullFromProvides(module.providerView());
  }
}
