/*
 * Lets Dagger fetch the view stored in an ExamResultModule, through get or the static
 * providerView.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ExamResultContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamResultModule_ProviderViewFactory implements Factory<ExamResultContract.View> {
  private final ExamResultModule module;

  public ExamResultModule_ProviderViewFactory(ExamResultModule module) {
    this.module = module;
  }

  @Override
  public ExamResultContract.View get() {
    return providerView(module);
  }

  public static ExamResultModule_ProviderViewFactory create(ExamResultModule module) {
    return new ExamResultModule_ProviderViewFactory(module);
  }

  // Returns the module's single stored view on every call. If that view is null, this throws
  // NullPointerException.
  public static ExamResultContract.View providerView(ExamResultModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
