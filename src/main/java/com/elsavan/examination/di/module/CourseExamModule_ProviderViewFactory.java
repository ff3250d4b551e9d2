/*
 * Wraps the course exam module's stored view in a Dagger Factory, so get and the static
 * providerView both return that view.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CourseExamContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseExamModule_ProviderViewFactory implements Factory<CourseExamContract.View> {
  private final CourseExamModule module;

  public CourseExamModule_ProviderViewFactory(CourseExamModule module) {
    this.module = module;
  }

  @Override
  public CourseExamContract.View get() {
    return providerView(module);
  }

  public static CourseExamModule_ProviderViewFactory create(CourseExamModule module) {
    return new CourseExamModule_ProviderViewFactory(module);
  }

  // Returns the same view instance on every call. A null view given to the module constructor
  // surfaces here as a NullPointerException.
  public static CourseExamContract.View providerView(CourseExamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
