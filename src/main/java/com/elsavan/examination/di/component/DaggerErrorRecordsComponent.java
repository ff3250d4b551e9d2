/*
 * Wires the dependency graph that supplies an ErrorTitleRecordActivity with an
 * ErrorRecordsPresenter. Builder collects an ErrorRecordsModule and an AppComponent, and build()
 * hands both to the private constructor. initialize() then links providers: the repository manager
 * feeds the model, and model, view and error handler feed the presenter. No object is created
 * during wiring; each one appears on its first get(), which inject() triggers. Model, view and
 * presenter are cached per component instance, while the two AppComponent-backed providers ask the
 * AppComponent again on every request.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.ErrorRecordsModule;
import com.elsavan.examination.di.module.ErrorRecordsModule_ProviderModelFactory;
import com.elsavan.examination.di.module.ErrorRecordsModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.ErrorRecordsContract;
import com.elsavan.examination.mvp.presenter.ErrorRecordsPresenter;
import com.elsavan.examination.mvp.presenter.ErrorRecordsPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.error_title_feedback.ErrorTitleRecordActivity;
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
public final class DaggerErrorRecordsComponent implements ErrorRecordsComponent {
  private final DaggerErrorRecordsComponent errorRecordsComponent = this;

  // Not wrapped in DoubleCheck, so each get() calls AppComponent.repositoryManager() anew; any
  // reuse of that instance depends on the AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ErrorRecordsContract.Model> providerModelProvider;

  private Provider<ErrorRecordsContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ErrorRecordsPresenter> errorRecordsPresenterProvider;

  // Private so instances come only from Builder.build(), which has already rejected missing
  // arguments.
  private DaggerErrorRecordsComponent(ErrorRecordsModule errorRecordsModuleParam,
      AppComponent appComponentParam) {

    initialize(errorRecordsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ErrorRecordsModule errorRecordsModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned before the next line, which passes this field to the model factory;
    // swapping the two would hand the factory null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // DoubleCheck keeps the first result, so one model exists per component and the repository
    // manager is not requested until the model is first needed.
    this.providerModelProvider = DoubleCheck.provider(ErrorRecordsModule_ProviderModelFactory.create(errorRecordsModuleParam, repositoryManagerProvider));

    this.providerViewProvider = DoubleCheck.provider(ErrorRecordsModule_ProviderViewFactory.create(errorRecordsModuleParam));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Wired last because it takes all three providers above as inputs. Since it is cached, two
    // inject() calls on one component set the same presenter object on both activities.
    this.errorRecordsPresenterProvider = DoubleCheck.provider(ErrorRecordsPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ErrorTitleRecordActivity errorTitleRecordActivity) {
    injectErrorTitleRecordActivity(errorTitleRecordActivity);
  }

  @CanIgnoreReturnValue
  private ErrorTitleRecordActivity injectErrorTitleRecordActivity(
      ErrorTitleRecordActivity instance) {
    // The first get() here creates view, model and presenter on demand; later calls reuse the
    // cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, errorRecordsPresenterProvider.get());
    return instance;
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException when the AppComponent returns null, rather than letting null
      // reach the model factory.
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
    private ErrorRecordsModule errorRecordsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder errorRecordsModule(ErrorRecordsModule errorRecordsModule) {
      // A null module fails immediately with NullPointerException; calling this setter again
      // replaces the earlier value.
      this.errorRecordsModule = Preconditions.checkNotNull(errorRecordsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ErrorRecordsComponent build() {
      // If a setter was never called, build() throws IllegalStateException naming the missing
      // class before any provider is wired.
      Preconditions.checkBuilderRequirement(errorRecordsModule, ErrorRecordsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerErrorRecordsComponent(errorRecordsModule, appComponent);
    }
  }
}
