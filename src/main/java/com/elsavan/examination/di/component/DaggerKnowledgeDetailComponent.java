/*
 * Supplies an AiKnowledgeDetailActivity with a KnowledgeDetailPresenter, built from a
 * KnowledgeDetailModule and the app-level AppComponent. Callers fill a Builder with both inputs,
 * build checks them and constructs the component, and initialize links the repository manager into
 * the model, then the model, view and error handler into the presenter. Model, view and presenter
 * are cached per component by DoubleCheck, while the repository manager and error handler are
 * fetched from AppComponent on each get of their providers.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.KnowledgeDetailModule;
import com.elsavan.examination.di.module.KnowledgeDetailModule_ProviderModelFactory;
import com.elsavan.examination.di.module.KnowledgeDetailModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.KnowledgeDetailContract;
import com.elsavan.examination.mvp.presenter.KnowledgeDetailPresenter;
import com.elsavan.examination.mvp.presenter.KnowledgeDetailPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeDetailActivity;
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
public final class DaggerKnowledgeDetailComponent implements KnowledgeDetailComponent {
  private final DaggerKnowledgeDetailComponent knowledgeDetailComponent = this;

  // Along with rxErrorHandlerProvider, this is the only link to AppComponent, and neither one
  // caches its result.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<KnowledgeDetailContract.Model> providerModelProvider;

  private Provider<KnowledgeDetailContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Holds at most one presenter per component once first read, which is the object every injected
  // activity receives.
  private Provider<KnowledgeDetailPresenter> knowledgeDetailPresenterProvider;

  private DaggerKnowledgeDetailComponent(KnowledgeDetailModule knowledgeDetailModuleParam,
      AppComponent appComponentParam) {

    // A private constructor, so builder().build() is the only way to obtain an instance with all
    // providers set.
    initialize(knowledgeDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final KnowledgeDetailModule knowledgeDetailModuleParam,
      final AppComponent appComponentParam) {
    // The order in this method matters because each factory call copies the provider references it
    // is given. Moving a line that uses a provider above the line that assigns it would hand that
    // factory null.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    // Caching the model means the module's model method and its repository manager lookup run at
    // most once per component.
    this.providerModelProvider = DoubleCheck.provider(KnowledgeDetailModule_ProviderModelFactory.create(knowledgeDetailModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(KnowledgeDetailModule_ProviderViewFactory.create(knowledgeDetailModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // The presenter is assembled from three providers, and its first get triggers creation of the
    // cached model and view.
    this.knowledgeDetailPresenterProvider = DoubleCheck.provider(KnowledgeDetailPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AiKnowledgeDetailActivity aiKnowledgeDetailActivity) {
    // Injecting a second activity through this same component reuses the cached presenter.
    injectAiKnowledgeDetailActivity(aiKnowledgeDetailActivity);
  }

  @CanIgnoreReturnValue
  private AiKnowledgeDetailActivity injectAiKnowledgeDetailActivity(
      AiKnowledgeDetailActivity instance) {
    // This is where the presenter is first created if no inject has run yet; it is then stored in
    // the activity's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, knowledgeDetailPresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs. A null argument to either setter throws NullPointerException
  // at that call, not later in build.
  public static final class Builder {
    private KnowledgeDetailModule knowledgeDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder knowledgeDetailModule(KnowledgeDetailModule knowledgeDetailModule) {
      this.knowledgeDetailModule = Preconditions.checkNotNull(knowledgeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KnowledgeDetailComponent build() {
      // Fails with IllegalStateException naming KnowledgeDetailModule when it was never set; the
      // app component is checked next in the same way.
      Preconditions.checkBuilderRequirement(knowledgeDetailModule, KnowledgeDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKnowledgeDetailComponent(knowledgeDetailModule, appComponent);
    }
  }

  // Adapts the app component's repositoryManager() to a Provider and throws NullPointerException
  // if it returns null.
  private static final class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Adapts rxErrorHandler() the same way, with the same null check on each call.
  private static final class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
