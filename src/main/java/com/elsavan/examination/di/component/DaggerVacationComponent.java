/*
 * Builds the vacation screens' presenter and gives it to the apply and records fragments. The
 * builder collects a VacationModule and an AppComponent, and the constructor wires all providers
 * once in initialize. The repository manager and the error handler come from the AppComponent, and
 * the model and the view come from the module. Each inject call then takes the presenter from a
 * cached provider. Nothing is created until the first inject, because every cached provider builds
 * its value lazily on its first get().
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.VacationModule;
import com.elsavan.examination.di.module.VacationModule_ProviderModelFactory;
import com.elsavan.examination.di.module.VacationModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.VacationContract;
import com.elsavan.examination.mvp.presenter.VacationPresenter;
import com.elsavan.examination.mvp.presenter.VacationPresenter_Factory;
import com.elsavan.examination.mvp.ui.fragments.ApplyVacationFragment;
import com.elsavan.examination.mvp.ui.fragments.VacationRecordsFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerVacationComponent implements VacationComponent {
  /**
   * Takes the repository manager from the AppComponent. Only the model factory consumes it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VacationContract.Model> providerModelProvider;

  private Provider<VacationContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<VacationPresenter> vacationPresenterProvider;

  private final DaggerVacationComponent vacationComponent = this;

  private DaggerVacationComponent(VacationModule vacationModuleParam,
      AppComponent appComponentParam) {

      initialize(vacationModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory's create() receives the provider fields as they stand at that
   * moment, so a provider must be assigned before any factory that takes it. If the presenter
   * factory were created first, it would capture null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VacationModule vacationModuleParam,
      final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

      // DoubleCheck keeps the first model it builds, so every later request within this component
      // instance gets that same object.
      this.providerModelProvider =
        DoubleCheck.provider(
            VacationModule_ProviderModelFactory.create(
                vacationModuleParam, repositoryManagerProvider));

      this.providerViewProvider =
        DoubleCheck.provider(
            VacationModule_ProviderViewFactory.create(vacationModuleParam));

      this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

      // This provider is cached in the same way, so both inject methods share one presenter per
      // component. For example, injecting ApplyVacationFragment and then VacationRecordsFragment
      // gives both the identical presenter object.
      this.vacationPresenterProvider =
        DoubleCheck.provider(
            VacationPresenter_Factory.create(
                providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ApplyVacationFragment fragment) {
      injectApplyVacationFragment(fragment);
  }

  @Override
  public void inject(VacationRecordsFragment fragment) {
      injectVacationRecordsFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ApplyVacationFragment injectApplyVacationFragment(ApplyVacationFragment instance) {
      // The first get() here builds the presenter, pulling the model, view and error handler from
      // their providers. A null from the AppComponent surfaces as an exception at this point
      // rather than at build time.
      BaseFragment_MembersInjector.injectMPresenter(instance, vacationPresenterProvider.get());

      return instance;
  }

  @CanIgnoreReturnValue
  private VacationRecordsFragment injectVacationRecordsFragment(VacationRecordsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, vacationPresenterProvider.get());

      return instance;
  }

  public static final class Builder {
    private VacationModule vacationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vacationModule(VacationModule module) {
      this.vacationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was never called. The setters already reject
     * null arguments with NullPointerException.
     */
    public VacationComponent build() {
      Preconditions.checkBuilderRequirement(vacationModule, VacationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVacationComponent(vacationModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching, and throws if that
   * method returns null.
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
   * Works the same way as the repository adapter, but for the RxErrorHandler exposed by the
   * AppComponent.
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
