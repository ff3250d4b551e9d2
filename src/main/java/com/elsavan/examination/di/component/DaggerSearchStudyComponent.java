/*
 * Assembles what the study search activity needs and hands it a presenter through inject. The
 * Builder must receive both a SearchStudyModule and an AppComponent. From them, initialize links a
 * repository-manager source, a model and a view from the module, an error handler, and finally a
 * SearchPresenter built from model, view and handler. Everything except the two AppComponent
 * lookups is memoized, so repeated injections through one component share the same presenter.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.SearchStudyModule;
import com.elsavan.examination.di.module.SearchStudyModule_ProviderModelFactory;
import com.elsavan.examination.di.module.SearchStudyModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.StudySearchContract;
import com.elsavan.examination.mvp.presenter.SearchPresenter;
import com.elsavan.examination.mvp.presenter.SearchPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.study.StudySearchActivity;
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
public final class DaggerSearchStudyComponent implements SearchStudyComponent {
  private final DaggerSearchStudyComponent searchStudyComponent = this;

  // A plain pass-through to the AppComponent. Caching happens one level up, in the model provider
  // that reads it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StudySearchContract.Model> providerModelProvider;

  private Provider<StudySearchContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Wrapped in DoubleCheck, which uses thread-safe double-checked locking. Two StudySearchActivity
  // instances injected by the same component would receive the same SearchPresenter.
  private Provider<SearchPresenter> searchPresenterProvider;

  // Private, so the Builder's null and presence checks always run before a component exists.
  private DaggerSearchStudyComponent(AppComponent appComponentParam,
      SearchStudyModule searchStudyModuleParam) {
    initialize(appComponentParam, searchStudyModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SearchStudyModule searchStudyModuleParam) {
    // Assigned first because the model factory on the next line reads this field. Moving it later
    // would hand the factory a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The module and a provider are passed, not a built model. The model is created lazily on its
    // first request and then kept.
    this.providerModelProvider = DoubleCheck.provider(SearchStudyModule_ProviderModelFactory.create(searchStudyModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(SearchStudyModule_ProviderViewFactory.create(searchStudyModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Must come after the model, view and error-handler fields are set, since the factory stores
    // those three providers.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(StudySearchActivity activity) {
    injectStudySearchActivity(activity);
  }

  @CanIgnoreReturnValue
  private StudySearchActivity injectStudySearchActivity(StudySearchActivity instance) {
    // This get triggers construction of the whole chain the first time. On later calls it returns
    // the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails fast with NullPointerException if the AppComponent supplies no repository manager.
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
      // The same guard for the error handler passed to SearchPresenter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private SearchStudyModule searchStudyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchStudyModule(SearchStudyModule searchStudyModule) {
      // Rejects null immediately. A second call overwrites the first value.
      this.searchStudyModule = Preconditions.checkNotNull(searchStudyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchStudyComponent build() {
      // Checks both fields; whichever was left unset causes IllegalStateException naming its
      // class, and no component is built.
      Preconditions.checkBuilderRequirement(searchStudyModule, SearchStudyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchStudyComponent(appComponent, searchStudyModule);
    }
  }
}
