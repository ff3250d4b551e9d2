/*
 * Supplies a LiveDetailActivity with a LiveDetailPresenter, built from a LiveDetailInfoModule and
 * the app-level AppComponent. The Builder takes both inputs, build checks that neither is missing,
 * and initialize links the providers so the repository manager feeds the model, and the model,
 * view and error handler feed the presenter. Model, view and presenter are created lazily on the
 * first inject and then cached for this component by DoubleCheck, so any later inject through the
 * same instance receives the same presenter.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.LiveDetailInfoModule;
import com.elsavan.examination.di.module.LiveDetailInfoModule_ProviderModelFactory;
import com.elsavan.examination.di.module.LiveDetailInfoModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.LiveDetailContract;
import com.elsavan.examination.mvp.presenter.LiveDetailPresenter;
import com.elsavan.examination.mvp.presenter.LiveDetailPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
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
public final class DaggerLiveDetailComponent implements LiveDetailComponent {
  private final DaggerLiveDetailComponent liveDetailComponent = this;

  // Left uncached, so each read goes back to AppComponent; only the cached model above it limits
  // how often that happens.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LiveDetailContract.Model> providerModelProvider;

  private Provider<LiveDetailContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Once read, this holds the single presenter for this component instance.
  private Provider<LiveDetailPresenter> liveDetailPresenterProvider;

  private DaggerLiveDetailComponent(LiveDetailInfoModule liveDetailInfoModuleParam,
      AppComponent appComponentParam) {

    // Reachable only from Builder.build, which guarantees both arguments are non-null.
    initialize(liveDetailInfoModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LiveDetailInfoModule liveDetailInfoModuleParam,
      final AppComponent appComponentParam) {
    // Assigned before the model line because that factory copies this reference; moving it lower
    // would give the factory null.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(LiveDetailInfoModule_ProviderModelFactory.create(liveDetailInfoModuleParam, repositoryManagerProvider));
    // The view comes from the module alone and is cached, so the module's view method runs at most
    // once per component.
    this.providerViewProvider = DoubleCheck.provider(LiveDetailInfoModule_ProviderViewFactory.create(liveDetailInfoModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // Must come after the three providers it copies in. Its first get builds the presenter, and
    // later gets return that one object.
    this.liveDetailPresenterProvider = DoubleCheck.provider(LiveDetailPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LiveDetailActivity liveActivity) {
    // A second call with another activity on the same component reuses the presenter made on the
    // first call.
    injectLiveDetailActivity(liveActivity);
  }

  @CanIgnoreReturnValue
  private LiveDetailActivity injectLiveDetailActivity(LiveDetailActivity instance) {
    // Creates the presenter on the first call and writes it into the activity through the base
    // activity's member injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, liveDetailPresenterProvider.get());
    return instance;
  }

  // Each setter throws NullPointerException on null at once, and calling a setter twice keeps only
  // the later value.
  public static final class Builder {
    private LiveDetailInfoModule liveDetailInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveDetailInfoModule(LiveDetailInfoModule liveDetailInfoModule) {
      this.liveDetailInfoModule = Preconditions.checkNotNull(liveDetailInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LiveDetailComponent build() {
      // Throws IllegalStateException naming LiveDetailInfoModule if it was not set, then does the
      // same check for AppComponent.
      Preconditions.checkBuilderRequirement(liveDetailInfoModule, LiveDetailInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveDetailComponent(liveDetailInfoModule, appComponent);
    }
  }

  // Adapts repositoryManager() into a Provider and throws NullPointerException if the app
  // component returns null.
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

  // Adapts rxErrorHandler() into a Provider with the same null check on each get.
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
