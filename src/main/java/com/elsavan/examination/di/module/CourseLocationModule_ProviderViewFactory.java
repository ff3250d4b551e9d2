/*
 * Presents the view held by a CourseLocationModule through Dagger's Factory interface, with a
 * static providerView doing the work.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CourseLocationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseLocationModule_ProviderViewFactory implements Factory<CourseLocationContract.View> {
  private final CourseLocationModule module;

  public CourseLocationModule_ProviderViewFactory(CourseLocationModule module) {
    this.module = module;
  }

  // Each call goes through providerView, so the null check is repeated on every request.
  @Override
  public CourseLocationContract.View get() {
    return providerView(module);
  }

  public static CourseLocationModule_ProviderViewFactory create(CourseLocationModule module) {
    return new CourseLocationModule_ProviderViewFactory(module);
  }

  // Returns the module's stored view. If that view is null, this throws NullPointerException
  // instead of handing null to the caller.
  public static CourseLocationContract.View providerView(CourseLocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
