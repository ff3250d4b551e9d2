/*
 * Supplies a HomeFragment with its presenter, built from one HomepageModule and the app-wide
 * AppComponent. The Builder collects both inputs, build checks them, and the private constructor
 * runs initialize, which links the providers in a chain: the repository manager feeds the model,
 * and the model, view and error handler feed the presenter. Model, view and presenter are wrapped
 * in DoubleCheck, so one component instance creates each of them at most once and hands the same
 * presenter to every inject call.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.HomepageModule;
import com.elsavan.examination.di.module.HomepageModule_ProviderModelFactory;
import com.elsavan.examination.di.module.HomepageModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.HomepageContract;
import com.elsavan.examination.mvp.presenter.HomepagePresenter;
import com.elsavan.examination.mvp.presenter.HomepagePresenter_Factory;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
public final class DaggerHomepageComponent implements HomepageComponent {
  private final DaggerHomepageComponent homepageComponent = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HomepageContract.Model> providerModelProvider;

  private Provider<HomepageContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<HomepagePresenter> homepagePresenterProvider;

  private DaggerHomepageComponent(HomepageModule homepageModuleParam,
      AppComponent appComponentParam) {

    // Only the provider chain is set up here; no model, view or presenter object exists until the
    // first inject call reaches get.
    initialize(homepageModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HomepageModule homepageModuleParam,
      final AppComponent appComponentParam) {
    // This provider is not cached, so each get asks appComponent again. It must be assigned before
    // the next line, because the model factory captures the field's current value; swapping the
    // two lines would pass it null.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(HomepageModule_ProviderModelFactory.create(homepageModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(HomepageModule_ProviderViewFactory.create(homepageModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // This line comes last because it captures the three providers above by value. DoubleCheck
    // makes the first get create the presenter, and later calls return that same object.
    this.homepagePresenterProvider = DoubleCheck.provider(HomepagePresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Injecting a second fragment through the same component gives it the cached presenter, not a
    // fresh one.
    injectHomeFragment(fragment);
  }

  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The first get here creates the model, view and presenter, and the result is written into the
    // fragment's presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, homepagePresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build. Each one throws NullPointerException on null at
  // once, and calling a setter twice keeps the last value.
  public static final class Builder {
    private HomepageModule homepageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homepageModule(HomepageModule homepageModule) {
      this.homepageModule = Preconditions.checkNotNull(homepageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomepageComponent build() {
      // Throws IllegalStateException naming the module class when its setter was never called, so
      // a half-filled builder never reaches the constructor.
      Preconditions.checkBuilderRequirement(homepageModule, HomepageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomepageComponent(homepageModule, appComponent);
    }
  }

  // Turns AppComponent.repositoryManager() into a Provider and throws NullPointerException if the
  // app component returns null.
  private static final class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Does the same for AppComponent.rxErrorHandler(), failing with NullPointerException on a null
  // result.
  private static final class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
