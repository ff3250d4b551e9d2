/*
 * Makes the view held by an ErrorRecordsModule available to Dagger, through get or the static
 * providerView.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ErrorRecordsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorRecordsModule_ProviderViewFactory implements Factory<ErrorRecordsContract.View> {
  private final ErrorRecordsModule module;

  public ErrorRecordsModule_ProviderViewFactory(ErrorRecordsModule module) {
    this.module = module;
  }

  @Override
  public ErrorRecordsContract.View get() {
    return providerView(module);
  }

  public static ErrorRecordsModule_ProviderViewFactory create(ErrorRecordsModule module) {
    return new ErrorRecordsModule_ProviderViewFactory(module);
  }

  // Returns the identical stored view on every call. A module built with null throws
  // NullPointerException here via checkNotNullFromProvides.
  public static ErrorRecordsContract.View providerView(ErrorRecordsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
