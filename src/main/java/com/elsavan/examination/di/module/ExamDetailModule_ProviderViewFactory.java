/*
 * Wraps an ExamDetailModule so Dagger can read its stored view through get, with the static
 * providerView doing the lookup.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ExamDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamDetailModule_ProviderViewFactory implements Factory<ExamDetailContract.View> {
  private final ExamDetailModule module;

  public ExamDetailModule_ProviderViewFactory(ExamDetailModule module) {
    this.module = module;
  }

  @Override
  public ExamDetailContract.View get() {
    return providerView(module);
  }

  public static ExamDetailModule_ProviderViewFactory create(ExamDetailModule module) {
    return new ExamDetailModule_ProviderViewFactory(module);
  }

  // The same view comes back on every call. A null given to the module constructor makes this
  // throw NullPointerException.
  public static ExamDetailContract.View providerView(ExamDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
