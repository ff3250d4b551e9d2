/*
 * Wires dependencies for the two login screens. A Builder gathers a LoginModule and the shared
 * AppComponent, the private constructor builds a provider chain once, and each inject call stores
 * a LoginPresenter into the screen. The presenter is made from the module's model and view plus
 * the repository manager and error handler that AppComponent exposes. Model, view and presenter
 * are cached per component instance, so a LoginNewActivity and a DomainLoginActivity injected
 * through the same component share one presenter object, while a component from a new Builder gets
 * its own.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.LoginModule;
import com.elsavan.examination.di.module.LoginModule_ProviderModelFactory;
import com.elsavan.examination.di.module.LoginModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.LoginContract;
import com.elsavan.examination.mvp.presenter.LoginPresenter;
import com.elsavan.examination.mvp.presenter.LoginPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.mvp.ui.activity.user.LoginNewActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLoginComponent implements LoginComponent {
  private final DaggerLoginComponent loginComponent = this;

  // Not wrapped in DoubleCheck, so each get() asks AppComponent again; any reuse of the repository
  // manager depends on how AppComponent provides it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginContract.Model> providerModelProvider;

  private Provider<LoginContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    initialize(loginModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call receives provider fields assigned above it, so moving the
  // presenter line earlier would hand its factory null providers. No model, view or presenter is
  // built here; they are created on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(LoginModule_ProviderModelFactory.create(loginModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(LoginModule_ProviderViewFactory.create(loginModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The first get() builds the model (using the repository manager), the view and the presenter;
    // every later get() on this component returns that same presenter.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LoginNewActivity activity) {
    injectLoginNewActivity(activity);
  }

  @Override
  public void inject(DomainLoginActivity activity) {
    injectDomainLoginActivity(activity);
  }

  @CanIgnoreReturnValue
  private LoginNewActivity injectLoginNewActivity(LoginNewActivity instance) {
    // Writes the presenter into the activity's mPresenter field through the base activity's
    // injector; inject does not use the returned instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DomainLoginActivity injectDomainLoginActivity(DomainLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if AppComponent hands back null, so a missing repository
      // manager fails at lookup instead of inside the model.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters reject null at once; build throws IllegalStateException if a setter was never
     * called, for example when only appComponent(...) was set.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }
}
