/*
 * Provides the user info activity with a UserCentrePresenter and its collaborators. A Builder
 * gathers a UserCentreModule and an AppComponent, then initialize links the providers. The
 * repository manager feeds the module's model, and that model, the module's view and the
 * AppComponent's error handler feed the presenter. Model, view and presenter are built lazily,
 * once per component instance, and inject stores the presenter into the activity.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.UserCentreModule;
import com.elsavan.examination.di.module.UserCentreModule_ProviderModelFactory;
import com.elsavan.examination.di.module.UserCentreModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.UserCenterContract;
import com.elsavan.examination.mvp.presenter.UserCentrePresenter;
import com.elsavan.examination.mvp.presenter.UserCentrePresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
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
    "rawtypes"
})
public final class DaggerUserCentreComponent implements UserCentreComponent {
  private final DaggerUserCentreComponent userCentreComponent = this;

  // Delegates straight to the AppComponent on each get. It is consumed only by the memoized model
  // provider.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserCenterContract.Model> providerModelProvider;

  private Provider<UserCenterContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached by DoubleCheck, so the first presenter built is returned for every later injection
  // through this component.
  private Provider<UserCentrePresenter> userCentrePresenterProvider;

  // Only Builder.build reaches this constructor, and only after both arguments have passed its
  // checks.
  private DaggerUserCentreComponent(AppComponent appComponentParam,
      UserCentreModule userCentreModuleParam) {
    initialize(appComponentParam, userCentreModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final UserCentreModule userCentreModuleParam) {
    // Assigned before the model provider because that factory captures this field's current value.
    // If the field were still null, the first get would fail.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is created only on its first request and is kept afterwards.
    this.providerModelProvider = DoubleCheck.provider(UserCentreModule_ProviderModelFactory.create(userCentreModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(UserCentreModule_ProviderViewFactory.create(userCentreModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter factory holds the model, view and error-handler providers set above, so this
    // line has to stay last.
    this.userCentrePresenterProvider = DoubleCheck.provider(UserCentrePresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    // The first get builds presenter, model and view in one go. Subsequent injections receive the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, userCentrePresenterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException here rather than flowing into the
      // model.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null check for the error handler supplied to the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private UserCentreModule userCentreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userCentreModule(UserCentreModule userCentreModule) {
      // Null throws NullPointerException immediately. Calling again replaces the stored module.
      this.userCentreModule = Preconditions.checkNotNull(userCentreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserCentreComponent build() {
      // Each input is mandatory. A missing one causes IllegalStateException with its class name
      // before any provider is set up.
      Preconditions.checkBuilderRequirement(userCentreModule, UserCentreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserCentreComponent(appComponent, userCentreModule);
    }
  }
}
