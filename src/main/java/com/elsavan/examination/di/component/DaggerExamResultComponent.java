/*
 * Wires the dependency graph that equips a FinalExamResultActivity with an ExamResultPresenter.
 * Builder holds an ExamResultModule and an AppComponent until build() passes them to the
 * constructor, which calls initialize(). initialize() chains the providers: the repository manager
 * feeds the model, and the model, view and error handler together feed the presenter. Nothing is
 * instantiated until inject() first asks for the presenter. After that, the component keeps one
 * model, one view and one presenter, while it still fetches the repository manager and error
 * handler from the AppComponent on each request.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.ExamResultModule;
import com.elsavan.examination.di.module.ExamResultModule_ProviderModelFactory;
import com.elsavan.examination.di.module.ExamResultModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.ExamResultContract;
import com.elsavan.examination.mvp.presenter.ExamResultPresenter;
import com.elsavan.examination.mvp.presenter.ExamResultPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.exam.FinalExamResultActivity;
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
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerExamResultComponent implements ExamResultComponent {
  private final DaggerExamResultComponent examResultComponent = this;

  // No DoubleCheck wrapper here, so repeated get() calls each reach
  // AppComponent.repositoryManager().
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExamResultContract.Model> providerModelProvider;

  private Provider<ExamResultContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ExamResultPresenter> examResultPresenterProvider;

  // Only Builder.build() calls this, after confirming both arguments were supplied.
  private DaggerExamResultComponent(ExamResultModule examResultModuleParam,
      AppComponent appComponentParam) {

    initialize(examResultModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ExamResultModule examResultModuleParam,
      final AppComponent appComponentParam) {
    // Must precede the model provider, since the factory below takes this field as its dependency;
    // if the order were reversed, it would receive null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // Memoized, so the model and its repository manager lookup happen once, on the first presenter
    // request.
    this.providerModelProvider = DoubleCheck.provider(ExamResultModule_ProviderModelFactory.create(examResultModuleParam, repositoryManagerProvider));

    this.providerViewProvider = DoubleCheck.provider(ExamResultModule_ProviderViewFactory.create(examResultModuleParam));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Depends on every provider assigned above, which is why this assignment comes last;
    // DoubleCheck makes the presenter a single instance per component.
    this.examResultPresenterProvider = DoubleCheck.provider(ExamResultPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(FinalExamResultActivity finalExamResultActivity) {
    injectFinalExamResultActivity(finalExamResultActivity);
  }

  @CanIgnoreReturnValue
  private FinalExamResultActivity injectFinalExamResultActivity(
      FinalExamResultActivity instance) {
    // The presenter's first get() builds the chain below it; a second inject() on this component
    // reuses the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, examResultPresenterProvider.get());
    return instance;
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by AppComponent.repositoryManager() becomes a NullPointerException here
      // instead of reaching the model.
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
      // Same null check for the error handler, which the presenter factory receives through this
      // provider.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private ExamResultModule examResultModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder examResultModule(ExamResultModule examResultModule) {
      // Fails fast with NullPointerException on null; the latest non-null module wins if the
      // setter is called twice.
      this.examResultModule = Preconditions.checkNotNull(examResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExamResultComponent build() {
      // Missing either input makes build() throw IllegalStateException for that class before
      // construction starts.
      Preconditions.checkBuilderRequirement(examResultModule, ExamResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExamResultComponent(examResultModule, appComponent);
    }
  }
}
