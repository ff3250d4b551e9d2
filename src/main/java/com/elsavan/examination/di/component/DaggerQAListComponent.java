/*
 * Builds the dependency graph for the QA list fragments and puts one presenter into them. A
 * Builder collects an AppComponent and a QAListModule, and the private constructor turns them into
 * a chain of providers. The repository manager and the error handler are fetched from the
 * AppComponent on demand. The module supplies the model and the view, and the presenter factory
 * combines model, view and error handler. Model, view and presenter are memoized per component
 * instance, so every inject call on one instance reuses the same objects.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.QAListModule;
import com.elsavan.examination.di.module.QAListModule_ProviderModelFactory;
import com.elsavan.examination.di.module.QAListModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.QAListContract;
import com.elsavan.examination.mvp.presenter.QAListPresenter;
import com.elsavan.examination.mvp.presenter.QAListPresenter_Factory;
import com.elsavan.examination.mvp.ui.fragments.CurQAFragment;
import com.elsavan.examination.mvp.ui.fragments.PastQAFragment;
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
    "rawtypes"
})
public final class DaggerQAListComponent implements QAListComponent {
  private final DaggerQAListComponent qAListComponent = this;

  // Not cached itself, so each get asks the AppComponent again. It is read only by the memoized
  // model factory, though, so in practice the manager is fetched once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QAListContract.Model> providerModelProvider;

  private Provider<QAListContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // DoubleCheck makes the first get build the presenter and every later get return that same
  // object. A CurQAFragment and a PastQAFragment injected by one component therefore share one
  // presenter.
  private Provider<QAListPresenter> qAListPresenterProvider;

  // Reachable only through Builder.build, which has already rejected missing or null arguments.
  private DaggerQAListComponent(AppComponent appComponentParam, QAListModule qAListModuleParam) {
    initialize(appComponentParam, qAListModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final QAListModule qAListModuleParam) {
    // The order of these assignments matters. A factory copies the provider field it is given, so
    // a field still unassigned would be captured as null and fail at the first get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The factory receives the provider rather than a manager, so nothing is pulled from the
    // AppComponent until the model is first needed.
    this.providerModelProvider = DoubleCheck.provider(QAListModule_ProviderModelFactory.create(qAListModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(QAListModule_ProviderViewFactory.create(qAListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.qAListPresenterProvider = DoubleCheck.provider(QAListPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CurQAFragment activity) {
    injectCurQAFragment(activity);
  }

  @Override
  public void inject(PastQAFragment fragment) {
    injectPastQAFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CurQAFragment injectCurQAFragment(CurQAFragment instance) {
    // The first call through either fragment's inject path is what builds the presenter, and with
    // it the model and the view. Later calls only return the cached instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, qAListPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PastQAFragment injectPastQAFragment(PastQAFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, qAListPresenterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException here if the AppComponent hands back null, so null never
      // reaches the model factory.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null guard for the error handler, which goes to the presenter factory.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private QAListModule qAListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qAListModule(QAListModule qAListModule) {
      // A null module throws NullPointerException at once. Calling this setter again replaces the
      // earlier value.
      this.qAListModule = Preconditions.checkNotNull(qAListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QAListComponent build() {
      // Both inputs are required, and the setters may be called in either order. If one was never
      // set, build throws IllegalStateException naming the missing class before any provider is
      // created.
      Preconditions.checkBuilderRequirement(qAListModule, QAListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQAListComponent(appComponent, qAListModule);
    }
  }
}
