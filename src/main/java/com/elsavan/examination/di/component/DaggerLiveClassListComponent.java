/*
 * Supplies both LiveMainListActivity and LiveListActivity with a LiveClassListPresenter, built
 * from one LiveClassListModule and the app-wide AppComponent. The Builder gathers the two inputs,
 * build checks them, and initialize links a chain of providers: the repository manager feeds the
 * model, and the model, view and error handler feed the presenter. Because the presenter provider
 * is a DoubleCheck, both activity types injected through one component instance share a single
 * presenter, model and view. The type contract used is LiveClassContract, not a name matching the
 * module.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.LiveClassListModule;
import com.elsavan.examination.di.module.LiveClassListModule_ProviderModelFactory;
import com.elsavan.examination.di.module.LiveClassListModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.LiveClassContract;
import com.elsavan.examination.mvp.presenter.LiveClassListPresenter;
import com.elsavan.examination.mvp.presenter.LiveClassListPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveListActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveMainListActivity;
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
public final class DaggerLiveClassListComponent implements LiveClassListComponent {
  private final DaggerLiveClassListComponent liveClassListComponent = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Typed by LiveClassContract.Model, which is the contract produced by LiveClassListModule's
  // model factory.
  private Provider<LiveClassContract.Model> providerModelProvider;

  private Provider<LiveClassContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LiveClassListPresenter> liveClassListPresenterProvider;

  private DaggerLiveClassListComponent(LiveClassListModule liveClassListModuleParam,
      AppComponent appComponentParam) {

    // Builds providers only; the first inject call is what creates any objects.
    initialize(liveClassListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LiveClassListModule liveClassListModuleParam,
      final AppComponent appComponentParam) {
    // Must be set before the model factory below captures it, otherwise that factory would hold a
    // null provider.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(LiveClassListModule_ProviderModelFactory.create(liveClassListModuleParam, repositoryManagerProvider));
    // The view is cached, so the view object the module supplies on first use is the one the
    // presenter keeps for this component's lifetime.
    this.providerViewProvider = DoubleCheck.provider(LiveClassListModule_ProviderViewFactory.create(liveClassListModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // Placed after the providers it copies in. DoubleCheck creates the presenter on the first get
    // and returns it on every later call.
    this.liveClassListPresenterProvider = DoubleCheck.provider(LiveClassListPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LiveMainListActivity liveMainListActivity) {
    // This overload and the LiveListActivity overload below read the same cached provider.
    injectLiveMainListActivity(liveMainListActivity);
  }

  @Override
  public void inject(LiveListActivity liveListActivity) {
    // If LiveMainListActivity was injected first through this component, this activity receives
    // that same presenter.
    injectLiveListActivity(liveListActivity);
  }

  @CanIgnoreReturnValue
  private LiveMainListActivity injectLiveMainListActivity(LiveMainListActivity instance) {
    // The first get creates the model, view and presenter; the presenter is then set through the
    // base activity's member injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, liveClassListPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveListActivity injectLiveListActivity(LiveListActivity instance) {
    // Same injector path as above, so both activity types end up with an identical presenter
    // reference from one component.
    BaseActivity_MembersInjector.injectMPresenter(instance, liveClassListPresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build, and a null argument fails at the setter with
  // NullPointerException.
  public static final class Builder {
    private LiveClassListModule liveClassListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveClassListModule(LiveClassListModule liveClassListModule) {
      this.liveClassListModule = Preconditions.checkNotNull(liveClassListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LiveClassListComponent build() {
      // Throws IllegalStateException when the module or the app component was never supplied.
      Preconditions.checkBuilderRequirement(liveClassListModule, LiveClassListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveClassListComponent(liveClassListModule, appComponent);
    }
  }

  // Each get calls AppComponent.repositoryManager() again and rejects a null result with
  // NullPointerException.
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

  // Each get calls AppComponent.rxErrorHandler() again and rejects a null result the same way.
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
