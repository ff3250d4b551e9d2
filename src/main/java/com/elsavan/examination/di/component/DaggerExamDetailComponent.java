/*
 * Wires the dependency graph that gives an ExamDetailActivity its ExamDetailPresenter. The caller
 * sets an ExamDetailModule and an AppComponent on Builder and calls build(). The constructor
 * delegates to initialize(), which only links providers. The repository manager flows into the
 * model, and model, view and error handler flow into the presenter. Objects are created lazily, on
 * the first presenter request made by inject(). Within one component instance, model, view and
 * presenter are single cached objects.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.ExamDetailModule;
import com.elsavan.examination.di.module.ExamDetailModule_ProviderModelFactory;
import com.elsavan.examination.di.module.ExamDetailModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.ExamDetailContract;
import com.elsavan.examination.mvp.presenter.ExamDetailPresenter;
import com.elsavan.examination.mvp.presenter.ExamDetailPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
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
public final class DaggerExamDetailComponent implements ExamDetailComponent {
  private final DaggerExamDetailComponent examDetailComponent = this;

  // Plain delegating provider with no caching: every get() goes back to
  // AppComponent.repositoryManager().
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExamDetailContract.Model> providerModelProvider;

  private Provider<ExamDetailContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ExamDetailPresenter> examDetailPresenterProvider;

  // Reachable only through Builder.build(), so both parameters are non-null by the time
  // initialize() runs.
  private DaggerExamDetailComponent(ExamDetailModule examDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(examDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ExamDetailModule examDetailModuleParam,
      final AppComponent appComponentParam) {
    // Assigned first because the model factory on the next line captures this field's current
    // value; a later assignment would leave the factory holding null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // Cached through DoubleCheck, so one model is built per component, and the repository manager
    // is requested only at that moment.
    this.providerModelProvider = DoubleCheck.provider(ExamDetailModule_ProviderModelFactory.create(examDetailModuleParam, repositoryManagerProvider));

    this.providerViewProvider = DoubleCheck.provider(ExamDetailModule_ProviderViewFactory.create(examDetailModuleParam));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // The presenter factory receives the three providers, not their values, so nothing is built
    // here; the first get() builds them and caches the presenter.
    this.examDetailPresenterProvider = DoubleCheck.provider(ExamDetailPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ExamDetailActivity examDetailActivity) {
    injectExamDetailActivity(examDetailActivity);
  }

  @CanIgnoreReturnValue
  private ExamDetailActivity injectExamDetailActivity(ExamDetailActivity instance) {
    // Calling inject() on a second activity with the same component sets the identical presenter
    // instance rather than a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, examDetailPresenterProvider.get());
    return instance;
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent surfaces here as a NullPointerException.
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
    private ExamDetailModule examDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder examDetailModule(ExamDetailModule examDetailModule) {
      // Null is rejected immediately with NullPointerException; a repeated call simply overwrites
      // the stored module.
      this.examDetailModule = Preconditions.checkNotNull(examDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExamDetailComponent build() {
      // Omitting either setter makes build() throw IllegalStateException that names the missing
      // class, and no component is created.
      Preconditions.checkBuilderRequirement(examDetailModule, ExamDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExamDetailComponent(examDetailModule, appComponent);
    }
  }
}
