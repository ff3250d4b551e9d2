/*
 * Gives Dagger the StudyRecordsContract.View held by a StudyRecordsModule, via get() delegating to
 * the static providerView, which reads the module and null-checks the value.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.StudyRecordsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class StudyRecordsModule_ProviderViewFactory
    implements Factory<StudyRecordsContract.View> {
  private final StudyRecordsModule module;

  public StudyRecordsModule_ProviderViewFactory(StudyRecordsModule module) {
    this.module = module;
  }

  @Override
  public StudyRecordsContract.View get() {
    return providerView(module);
  }

  public static StudyRecordsModule_ProviderViewFactory create(StudyRecordsModule module) {
    return new StudyRecordsModule_ProviderViewFactory(module);
  }

  /**
   * Repeated calls return the module's current view field; a null one ends in
   * NullPointerException.
   */
  public static StudyRecordsContract.View providerView(StudyRecordsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
