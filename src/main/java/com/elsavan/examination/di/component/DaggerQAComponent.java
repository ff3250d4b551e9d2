/*
 * Assembles a QAPresenter and stores it into QACommitActivity. The Builder takes a QAModule and
 * the shared AppComponent. Construction wires providers so that the presenter is made from the
 * module's QACommitContract model and view plus the repository manager and RxErrorHandler read
 * from AppComponent. Model, view and presenter are created at most once for each component
 * instance.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.QAModule;
import com.elsavan.examination.di.module.QAModule_ProviderModelFactory;
import com.elsavan.examination.di.module.QAModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.QACommitContract;
import com.elsavan.examination.mvp.presenter.QAPresenter;
import com.elsavan.examination.mvp.presenter.QAPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.QA.QACommitActivity;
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
public final class DaggerQAComponent implements QAComponent {
  private final DaggerQAComponent qAComponent = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QACommitContract.Model> providerModelProvider;

  private Provider<QACommitContract.View> providerViewProvider;

  // No caching here: each get() asks AppComponent for the error handler and checks it for null.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<QAPresenter> qAPresenterProvider;

  private DaggerQAComponent(QAModule qAModuleParam, AppComponent appComponentParam) {
    initialize(qAModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The presenter line must come last because its factory captures the three provider fields above
  // it; moved earlier, it would capture nulls.
  @SuppressWarnings("unchecked")
  private void initialize(final QAModule qAModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(QAModule_ProviderModelFactory.create(qAModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(QAModule_ProviderViewFactory.create(qAModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Wrapped in DoubleCheck, so injecting the same activity again, or a second activity, through
    // this component reuses the first presenter rather than building another.
    this.qAPresenterProvider = DoubleCheck.provider(QAPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(QACommitActivity activity) {
    injectQACommitActivity(activity);
  }

  @CanIgnoreReturnValue
  private QACommitActivity injectQACommitActivity(QACommitActivity instance) {
    // The first get() here triggers creation of the model, view and presenter; the base activity's
    // injector then sets mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, qAPresenterProvider.get());
    return instance;
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if AppComponent yields null, raised when the model is first
      // built.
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
    private QAModule qAModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qAModule(QAModule qAModule) {
      this.qAModule = Preconditions.checkNotNull(qAModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A skipped setter makes build throw IllegalStateException naming the missing class; for
     * example, calling only qAModule(...) fails on the AppComponent check.
     */
    public QAComponent build() {
      Preconditions.checkBuilderRequirement(qAModule, QAModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQAComponent(qAModule, appComponent);
    }
  }
}
