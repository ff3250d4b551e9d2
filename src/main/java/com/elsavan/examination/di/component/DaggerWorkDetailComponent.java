/*
 * Assembles the homework detail presenter and injects it into HomeworkDetailActivity. The builder
 * requires both a WorkDetailModule and an AppComponent before construction. The constructor then
 * links the providers: the module supplies the model and view, and the AppComponent supplies the
 * repository manager and the error handler. Each injection fetches the presenter from a provider
 * that creates it once and reuses it for the component's lifetime.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.WorkDetailModule;
import com.elsavan.examination.di.module.WorkDetailModule_ProviderModelFactory;
import com.elsavan.examination.di.module.WorkDetailModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.WorkDetailContract;
import com.elsavan.examination.mvp.presenter.WorkDetailPresenter;
import com.elsavan.examination.mvp.presenter.WorkDetailPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.homework.HomeworkDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerWorkDetailComponent implements WorkDetailComponent {
  /**
   * Feeds the module's model factory. It reads from the AppComponent each time the model is first
   * built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WorkDetailContract.Model> providerModelProvider;

  private Provider<WorkDetailContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<WorkDetailPresenter> workDetailPresenterProvider;

  private final DaggerWorkDetailComponent workDetailComponent = this;

  private DaggerWorkDetailComponent(WorkDetailModule workDetailModuleParam,
      AppComponent appComponentParam) {

      initialize(workDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows dependencies. A factory stores the provider references passed to
   * create(), so the repository and error handler providers must exist before the model and
   * presenter factories read them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final WorkDetailModule workDetailModuleParam,
      final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

      // Wrapped in DoubleCheck, the model is made at most once per component instance, even if
      // requested again.
      this.providerModelProvider =
        DoubleCheck.provider(
            WorkDetailModule_ProviderModelFactory.create(
                workDetailModuleParam, repositoryManagerProvider));

      this.providerViewProvider =
        DoubleCheck.provider(
            WorkDetailModule_ProviderViewFactory.create(workDetailModuleParam));

      this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

      // The presenter is cached per component, so injecting two activities with the same component
      // would hand both the same presenter.
      this.workDetailPresenterProvider =
        DoubleCheck.provider(
            WorkDetailPresenter_Factory.create(
                providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(HomeworkDetailActivity homeworkDetailActivity) {
      injectHomeworkDetailActivity(homeworkDetailActivity);
  }

  @CanIgnoreReturnValue
  private HomeworkDetailActivity injectHomeworkDetailActivity(HomeworkDetailActivity instance) {
      // Triggers presenter creation on the first call. Later calls on this component return the
      // cached instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, workDetailPresenterProvider.get());

      return instance;
  }

  public static final class Builder {
    private WorkDetailModule workDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder workDetailModule(WorkDetailModule module) {
      this.workDetailModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fails with IllegalStateException if workDetailModule or appComponent was not supplied. Null
     * arguments were already rejected by the setters.
     */
    public WorkDetailComponent build() {
      Preconditions.checkBuilderRequirement(workDetailModule, WorkDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorkDetailComponent(workDetailModule, appComponent);
    }
  }

  /**
   * Defers to appComponent.repositoryManager() on each call with no caching, and raises an
   * exception if the result is null.
   */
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

  /**
   * Delegates to appComponent.rxErrorHandler() on each call, applying the same null check as the
   * repository adapter.
   */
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
}
