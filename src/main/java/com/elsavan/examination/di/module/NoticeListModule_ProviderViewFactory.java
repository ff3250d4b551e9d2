/*
 * Dagger factory returning the NoticeListContract.View stored in a NoticeListModule; get()
 * delegates to the static providerView, which adds a null check.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.NoticeListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NoticeListModule_ProviderViewFactory
    implements Factory<NoticeListContract.View> {
  private final NoticeListModule module;

  public NoticeListModule_ProviderViewFactory(NoticeListModule module) {
    this.module = module;
  }

  @Override
  public NoticeListContract.View get() {
    return providerView(module);
  }

  public static NoticeListModule_ProviderViewFactory create(NoticeListModule module) {
    return new NoticeListModule_ProviderViewFactory(module);
  }

  /**
   * Calls the module each time; since the module returns its one stored view, repeated calls yield
   * the same object.
   */
  public static NoticeListContract.View providerView(NoticeListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
