/*
 * Wraps LoginModule.providerView as a Factory of LoginContract.View. get() sends the held module
 * to the static providerView, which returns what the module gives after checking it is not null.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginModule_ProviderViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProviderViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return providerView(module);
  }

  public static LoginModule_ProviderViewFactory create(LoginModule module) {
    return new LoginModule_ProviderViewFactory(module);
  }

  public static LoginContract.View providerView(LoginModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerView());
  }
}
