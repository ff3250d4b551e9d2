/*
 * Supplies an InfoActivity and an InfoFragment with a presenter, built from one InfoListModule and
 * the shared AppComponent. The Builder requires both inputs, and initialize then links providers
 * in this order: the repository manager feeds the model, and the model, view and error handler
 * feed the presenter. Because the presenter provider is wrapped in DoubleCheck, an activity and a
 * fragment injected through the same component instance receive the same presenter object.
 * Separate components built from separate builders each get their own.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.InfoListModule;
import com.elsavan.examination.di.module.InfoListModule_ProviderModelFactory;
import com.elsavan.examination.di.module.InfoListModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.InfoListContract;
import com.elsavan.examination.mvp.presenter.InfoListPresenter;
import com.elsavan.examination.mvp.presenter.InfoListPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.info.InfoActivity;
import com.elsavan.examination.mvp.ui.fragments.InfoFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
public final class DaggerInfoListComponent implements InfoListComponent {
  private final DaggerInfoListComponent infoListComponent = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InfoListContract.Model> providerModelProvider;

  private Provider<InfoListContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<InfoListPresenter> infoListPresenterProvider;

  private DaggerInfoListComponent(InfoListModule infoListModuleParam,
      AppComponent appComponentParam) {

    // Only provider wiring happens here; the presenter is created lazily on the first inject.
    initialize(infoListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final InfoListModule infoListModuleParam,
      final AppComponent appComponentParam) {
    // Assigned first because the model factory on the next line captures this field's value. If
    // the order were reversed it would capture null and fail on the first get.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(InfoListModule_ProviderModelFactory.create(infoListModuleParam, repositoryManagerProvider));
    // The view provider depends only on the module, but like the model it is cached, so the
    // module's view method runs at most once per component.
    this.providerViewProvider = DoubleCheck.provider(InfoListModule_ProviderViewFactory.create(infoListModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // Must follow the three providers it captures. Its first get creates the presenter, and every
    // later inject of either screen type reuses it.
    this.infoListPresenterProvider = DoubleCheck.provider(InfoListPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(InfoActivity infoActivity) {
    // Shares infoListPresenterProvider with the fragment overload below, so both screens can end
    // up bound to one presenter instance.
    injectInfoActivity(infoActivity);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @CanIgnoreReturnValue
  private InfoActivity injectInfoActivity(InfoActivity instance) {
    // Goes through the base activity's member injector, while the fragment path below uses the
    // base fragment's, because the two targets have different base classes.
    BaseActivity_MembersInjector.injectMPresenter(instance, infoListPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InfoFragment injectInfoFragment(InfoFragment instance) {
    // If the activity was injected first through this component, this returns that activity's
    // presenter rather than building a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, infoListPresenterProvider.get());
    return instance;
  }

  // Each setter rejects null right away with NullPointerException. Leaving a setter uncalled is
  // caught only when build runs.
  public static final class Builder {
    private InfoListModule infoListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder infoListModule(InfoListModule infoListModule) {
      this.infoListModule = Preconditions.checkNotNull(infoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InfoListComponent build() {
      // Throws IllegalStateException for whichever required input is missing, checking the module
      // before the app component.
      Preconditions.checkBuilderRequirement(infoListModule, InfoListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoListComponent(infoListModule, appComponent);
    }
  }

  // Asks AppComponent on every get, without caching, and throws NullPointerException if
  // repositoryManager() returns null.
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

  // Has the same uncached, null-rejecting behaviour for the app's RxErrorHandler.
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
