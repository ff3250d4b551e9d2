/*
 * Serves the StudySearchContract.View stored in a SearchStudyModule to Dagger; get() forwards to
 * the static providerView, which returns the module's view after a null check.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.StudySearchContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchStudyModule_ProviderViewFactory implements Factory<StudySearchContract.View> {
  private final SearchStudyModule module;

  public SearchStudyModule_ProviderViewFactory(SearchStudyModule module) {
    this.module = module;
  }

  @Override
  public StudySearchContract.View get() {
    return providerView(module);
  }

  public static SearchStudyModule_ProviderViewFactory create(SearchStudyModule module) {
    return new SearchStudyModule_ProviderViewFactory(module);
  }

  /**
   * With a null view in the module this throws NullPointerException instead of injecting null.
   */
  public static StudySearchContract.View providerView(SearchStudyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
