/*
 * Wires a CourseExamPresenter into both CourseExamActivity and CourseExamResultActivity. The
 * Builder takes a CourseExamModule and an AppComponent, and build() rejects a missing one before
 * the private constructor runs initialize. initialize creates the providers in dependency order:
 * AppComponent delegates for the repository manager and error handler, DoubleCheck-wrapped model
 * and view from the module, then a DoubleCheck-wrapped presenter built from model, view and error
 * handler. Both inject overloads end in the base activity injector's injectMPresenter, fed from
 * that one presenter provider.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.CourseExamModule;
import com.elsavan.examination.di.module.CourseExamModule_ProviderModelFactory;
import com.elsavan.examination.di.module.CourseExamModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.CourseExamContract;
import com.elsavan.examination.mvp.presenter.CourseExamPresenter;
import com.elsavan.examination.mvp.presenter.CourseExamPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.study.CourseExamActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseExamResultActivity;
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
public final class DaggerCourseExamComponent implements CourseExamComponent {
  private final DaggerCourseExamComponent courseExamComponent = this;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Feeds only the model factory; it is read lazily, when the model is first requested.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CourseExamContract.Model> providerModelProvider;

  private Provider<CourseExamContract.View> providerViewProvider;

  private Provider<CourseExamPresenter> courseExamPresenterProvider;

  private DaggerCourseExamComponent(CourseExamModule courseExamModuleParam,
      AppComponent appComponentParam) {

    initialize(courseExamModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CourseExamModule courseExamModuleParam,
      final AppComponent appComponentParam) {

    // Comes before the model factory because create receives the provider object as it stands now;
    // if this ran later the factory would keep null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    this.providerModelProvider = DoubleCheck.provider(CourseExamModule_ProviderModelFactory.create(courseExamModuleParam, repositoryManagerProvider));

    // The view is obtained from the module alone, with no AppComponent input, and is cached after
    // the first request.
    this.providerViewProvider = DoubleCheck.provider(CourseExamModule_ProviderViewFactory.create(courseExamModuleParam));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Because the presenter is cached per component, the exam screen and the result screen share
    // one presenter only when both are injected from the same component instance; separate builds
    // give separate presenters.
    this.courseExamPresenterProvider = DoubleCheck.provider(CourseExamPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CourseExamActivity activity) {
    injectCourseExamActivity(activity);
  }

  @Override
  public void inject(CourseExamResultActivity activity) {
    injectCourseExamResultActivity(activity);
  }

  @CanIgnoreReturnValue
  private CourseExamActivity injectCourseExamActivity(CourseExamActivity instance) {
    // Calling get() the first time builds the view, the model (which pulls the repository manager
    // from AppComponent) and finally the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, courseExamPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CourseExamResultActivity injectCourseExamResultActivity(
      CourseExamResultActivity instance) {
    // Identical wiring to the exam activity helper; only the target type differs.
    BaseActivity_MembersInjector.injectMPresenter(instance, courseExamPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CourseExamModule courseExamModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder courseExamModule(CourseExamModule courseExamModule) {
      // Fails fast with NullPointerException on null; a repeated call overwrites the stored
      // module.
      this.courseExamModule = Preconditions.checkNotNull(courseExamModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CourseExamComponent build() {
      // Throws IllegalStateException naming the class when the module or AppComponent setter was
      // skipped, so a half-configured builder never produces a component.
      Preconditions.checkBuilderRequirement(courseExamModule, CourseExamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseExamComponent(courseExamModule, appComponent);
    }
  }

  // Wraps AppComponent.rxErrorHandler() as a Provider, calling it on each get; a null return makes
  // checkNotNullFromComponent throw NullPointerException.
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

  // Same adapter pattern for the repository manager: no caching here, so each get reflects
  // whatever AppComponent returns.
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
