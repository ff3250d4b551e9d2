/*
 * Dagger factory that supplies UserCenterContract.View by asking a UserCentreModule for the view
 * it holds. The instance method get() and the static providerView follow the same path, so both
 * routes null-check the module's result in the same way.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.UserCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCentreModule_ProviderViewFactory implements Factory<UserCenterContract.View> {
  private final UserCentreModule module;

  public UserCentreModule_ProviderViewFactory(UserCentreModule module) {
    this.module = module;
  }

  @Override
  public UserCenterContract.View get() {
    return providerView(module);
  }

  public static UserCentreModule_ProviderViewFactory create(UserCentreModule module) {
    return new UserCentreModule_ProviderViewFactory(module);
  }

  public static UserCenterContract.View providerView(UserCentreModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when providerView() returns null, so
    // a missing view fails here, when it is injected.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
