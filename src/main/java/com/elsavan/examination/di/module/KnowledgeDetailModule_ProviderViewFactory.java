/*
 * Presents KnowledgeDetailModule.providerView as a Factory of KnowledgeDetailContract.View. get()
 * forwards the held module to the static providerView, which returns the view the module was built
 * with once it passes a null check.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.KnowledgeDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KnowledgeDetailModule_ProviderViewFactory implements Factory<KnowledgeDetailContract.View> {
  private final KnowledgeDetailModule module;

  public KnowledgeDetailModule_ProviderViewFactory(KnowledgeDetailModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeDetailContract.View get() {
    return providerView(module);
  }

  public static KnowledgeDetailModule_ProviderViewFactory create(KnowledgeDetailModule module) {
    return new KnowledgeDetailModule_ProviderViewFactory(module);
  }

  public static KnowledgeDetailContract.View providerView(KnowledgeDetailModule instance) {
    // A NullPointerException results if the module's view field is null.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
