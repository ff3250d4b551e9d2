/*
 * Supplies LocationPlayingActivity with a CourseLocationPresenter. The Builder collects a
 * CourseLocationModule and an AppComponent; build() verifies both were set and constructs the
 * component, whose constructor calls initialize. initialize links AppComponent-backed providers
 * for the repository manager and error handler to the module's memoized model and view, and feeds
 * all three into a memoized presenter factory. inject sets that presenter on the activity through
 * the base activity's member injector.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.CourseLocationModule;
import com.elsavan.examination.di.module.CourseLocationModule_ProviderModelFactory;
import com.elsavan.examination.di.module.CourseLocationModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.CourseLocationContract;
import com.elsavan.examination.mvp.presenter.CourseLocationPresenter;
import com.elsavan.examination.mvp.presenter.CourseLocationPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.location.LocationPlayingActivity;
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
public final class DaggerCourseLocationComponent implements CourseLocationComponent {
  private final DaggerCourseLocationComponent courseLocationComponent = this;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Read when the model is first created, not during initialize.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CourseLocationContract.Model> providerModelProvider;

  private Provider<CourseLocationContract.View> providerViewProvider;

  private Provider<CourseLocationPresenter> courseLocationPresenterProvider;

  private DaggerCourseLocationComponent(CourseLocationModule courseLocationModuleParam,
      AppComponent appComponentParam) {

    initialize(courseLocationModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CourseLocationModule courseLocationModuleParam,
      final AppComponent appComponentParam) {

    // Has to be set before the model factory is created below, since create captures this provider
    // reference; reversing the two would hand it null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // Memoized per component instance: the module's model method runs once, on the first presenter
    // request, and the same model is reused.
    this.providerModelProvider = DoubleCheck.provider(CourseLocationModule_ProviderModelFactory.create(courseLocationModuleParam, repositoryManagerProvider));

    this.providerViewProvider = DoubleCheck.provider(CourseLocationModule_ProviderViewFactory.create(courseLocationModuleParam));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Creates the presenter at most once per component instance, from the cached model and view
    // and the error handler from AppComponent.
    this.courseLocationPresenterProvider = DoubleCheck.provider(CourseLocationPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LocationPlayingActivity activity) {
    injectLocationPlayingActivity(activity);
  }

  @CanIgnoreReturnValue
  private LocationPlayingActivity injectLocationPlayingActivity(LocationPlayingActivity instance) {
    // The first get() triggers creation of the whole chain (view, model, presenter); a second
    // inject from the same component reuses the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, courseLocationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CourseLocationModule courseLocationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder courseLocationModule(CourseLocationModule courseLocationModule) {
      // A null module throws NullPointerException immediately; the last value passed wins.
      this.courseLocationModule = Preconditions.checkNotNull(courseLocationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CourseLocationComponent build() {
      // A skipped setter throws IllegalStateException naming the missing class; a new component,
      // with its own presenter, is built on every successful call.
      Preconditions.checkBuilderRequirement(courseLocationModule, CourseLocationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseLocationComponent(courseLocationModule, appComponent);
    }
  }

  // Delegates to AppComponent.rxErrorHandler() on every get; checkNotNullFromComponent turns a
  // null result into a NullPointerException.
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

  // Delegates to AppComponent.repositoryManager() without caching, with the same null check on the
  // returned value.
  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
