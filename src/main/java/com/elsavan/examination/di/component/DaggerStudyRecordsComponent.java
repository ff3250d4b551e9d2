/*
 * Supplies the study results activity with a StudyRecordsPresenter and the objects it depends on.
 * A Builder takes a StudyRecordsModule and an AppComponent. initialize chains providers so that
 * the module's model factory reads the AppComponent's repository manager, and the presenter
 * factory reads that model, the module's view and the AppComponent's error handler. Model, view
 * and presenter are each created once per component instance on first request, and inject simply
 * stores the presenter into the activity.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.StudyRecordsModule;
import com.elsavan.examination.di.module.StudyRecordsModule_ProviderModelFactory;
import com.elsavan.examination.di.module.StudyRecordsModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.StudyRecordsContract;
import com.elsavan.examination.mvp.presenter.StudyRecordsPresenter;
import com.elsavan.examination.mvp.presenter.StudyRecordsPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.study.StudyResultsActivity;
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
public final class DaggerStudyRecordsComponent implements StudyRecordsComponent {
  private final DaggerStudyRecordsComponent studyRecordsComponent = this;

  // Each get delegates to the AppComponent without caching. Because the model above it is
  // memoized, the lookup normally runs only once.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StudyRecordsContract.Model> providerModelProvider;

  private Provider<StudyRecordsContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Memoized, so one component instance yields exactly one StudyRecordsPresenter however many
  // activities it injects.
  private Provider<StudyRecordsPresenter> studyRecordsPresenterProvider;

  // Only the Builder calls this, after verifying that both arguments are present.
  private DaggerStudyRecordsComponent(AppComponent appComponentParam,
      StudyRecordsModule studyRecordsModuleParam) {
    initialize(appComponentParam, studyRecordsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final StudyRecordsModule studyRecordsModuleParam) {
    // The first step in a fixed sequence. Each later factory.create line reads fields assigned
    // above it, and a reordering would pass null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Lazy: the repository manager is looked up only when this model is first requested, then the
    // model is kept.
    this.providerModelProvider = DoubleCheck.provider(StudyRecordsModule_ProviderModelFactory.create(studyRecordsModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(StudyRecordsModule_ProviderViewFactory.create(studyRecordsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Combines the three providers assigned above. The presenter is not constructed until the
    // activity is injected.
    this.studyRecordsPresenterProvider = DoubleCheck.provider(StudyRecordsPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(StudyResultsActivity activity) {
    injectStudyResultsActivity(activity);
  }

  @CanIgnoreReturnValue
  private StudyResultsActivity injectStudyResultsActivity(StudyResultsActivity instance) {
    // The first call constructs presenter, model and view together. Later calls reuse the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, studyRecordsPresenterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent turns a null from the AppComponent into an immediate
      // NullPointerException.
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
      // Same check for the error handler handed to the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private StudyRecordsModule studyRecordsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder studyRecordsModule(StudyRecordsModule studyRecordsModule) {
      // Null input throws NullPointerException here, and repeated calls keep the last module.
      this.studyRecordsModule = Preconditions.checkNotNull(studyRecordsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StudyRecordsComponent build() {
      // Order of the setter calls is free, but both are mandatory. A missing one makes build throw
      // IllegalStateException with its class name.
      Preconditions.checkBuilderRequirement(studyRecordsModule, StudyRecordsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStudyRecordsComponent(appComponent, studyRecordsModule);
    }
  }
}
