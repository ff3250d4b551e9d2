/*
 * Hands Dagger the class-detail view that the module was built with, either through get or through
 * the static providerView.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ClassDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassDetailModule_ProviderViewFactory implements Factory<ClassDetailContract.View> {
  private final ClassDetailModule module;

  public ClassDetailModule_ProviderViewFactory(ClassDetailModule module) {
    this.module = module;
  }

  @Override
  public ClassDetailContract.View get() {
    return providerView(module);
  }

  public static ClassDetailModule_ProviderViewFactory create(ClassDetailModule module) {
    return new ClassDetailModule_ProviderViewFactory(module);
  }

  // Returns the same view object on every call. A module built with a null view makes
  // checkNotNullFromProvides throw NullPointerException here instead of passing null on.
  public static ClassDetailContract.View providerView(ClassDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
