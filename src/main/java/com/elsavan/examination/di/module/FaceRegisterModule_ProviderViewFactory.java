/*
 * Exposes FaceRegisterModule.providerView through Dagger's Factory interface to produce a
 * FaceVerifyContract.View. get() passes the held module to the static providerView helper, which
 * calls the module on every request and checks the result.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.FaceVerifyContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FaceRegisterModule_ProviderViewFactory implements Factory<FaceVerifyContract.View> {
  private final FaceRegisterModule module;

  public FaceRegisterModule_ProviderViewFactory(FaceRegisterModule module) {
    this.module = module;
  }

  @Override
  public FaceVerifyContract.View get() {
    return providerView(module);
  }

  public static FaceRegisterModule_ProviderViewFactory create(FaceRegisterModule module) {
    return new FaceRegisterModule_ProviderViewFactory(module);
  }

  public static FaceVerifyContract.View providerView(FaceRegisterModule instance) {
    // A null view from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
