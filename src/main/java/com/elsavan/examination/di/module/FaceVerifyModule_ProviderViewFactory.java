/*
 * Wraps FaceVerifyModule.providerView as a Factory of FaceVerifyContract.View. get() sends the
 * held module to the static providerView, which returns the module's stored view after a null
 * check.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.FaceVerifyContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FaceVerifyModule_ProviderViewFactory implements Factory<FaceVerifyContract.View> {
  private final FaceVerifyModule module;

  public FaceVerifyModule_ProviderViewFactory(FaceVerifyModule module) {
    this.module = module;
  }

  @Override
  public FaceVerifyContract.View get() {
    return providerView(module);
  }

  public static FaceVerifyModule_ProviderViewFactory create(FaceVerifyModule module) {
    return new FaceVerifyModule_ProviderViewFactory(module);
  }

  public static FaceVerifyContract.View providerView(FaceVerifyModule instance) {
    // Throws NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
