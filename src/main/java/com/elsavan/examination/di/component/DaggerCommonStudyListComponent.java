/*
 * Builds the object graph that supplies a CommonStudyListPresenter to three screens:
 * StudyCommonListActivity, StudyTasksActivity and MainLearningFragment. The Builder requires a
 * CommonStudyListModule and an AppComponent, and build() hands them to initialize. initialize
 * wires the repository manager and error handler from AppComponent, memoized model and view from
 * the module, and a memoized presenter built from those three. Each inject overload routes to a
 * private helper that sets the presenter field, through the activity base injector for the two
 * activities and the fragment base injector for the fragment.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.CommonStudyListModule;
import com.elsavan.examination.di.module.CommonStudyListModule_ProviderModelFactory;
import com.elsavan.examination.di.module.CommonStudyListModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.CommonStudyListContract;
import com.elsavan.examination.mvp.presenter.CommonStudyListPresenter;
import com.elsavan.examination.mvp.presenter.CommonStudyListPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.study.StudyCommonListActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksActivity;
import com.elsavan.examination.mvp.ui.fragments.MainLearningFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
public final class DaggerCommonStudyListComponent implements CommonStudyListComponent {
  private final DaggerCommonStudyListComponent commonStudyListComponent = this;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Holds a DoubleCheck wrapper, so the model is built lazily when the presenter is first created
  // and is reused afterwards.
  private Provider<CommonStudyListContract.Model> providerModelProvider;

  private Provider<CommonStudyListContract.View> providerViewProvider;

  private Provider<CommonStudyListPresenter> commonStudyListPresenterProvider;

  private DaggerCommonStudyListComponent(CommonStudyListModule commonStudyListModuleParam,
      AppComponent appComponentParam) {

    initialize(commonStudyListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CommonStudyListModule commonStudyListModuleParam,
      final AppComponent appComponentParam) {

    // Created first because the model factory below receives this provider object, not a later
    // field value; swapping the order would pass the factory a null provider.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    this.providerModelProvider = DoubleCheck.provider(CommonStudyListModule_ProviderModelFactory.create(commonStudyListModuleParam, repositoryManagerProvider));

    this.providerViewProvider = DoubleCheck.provider(CommonStudyListModule_ProviderViewFactory.create(commonStudyListModuleParam));

    // Needs to exist only before the presenter factory on the next statement, which captures it
    // together with the model and view providers.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Memoized: every inject target fed by one component instance gets the very same presenter
    // object, so the two activities and the fragment share its state when injected from one
    // component.
    this.commonStudyListPresenterProvider = DoubleCheck.provider(CommonStudyListPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(StudyCommonListActivity activity) {
    injectStudyCommonListActivity(activity);
  }

  @Override
  public void inject(StudyTasksActivity activity) {
    injectStudyTasksActivity(activity);
  }

  @Override
  public void inject(MainLearningFragment fragment) {
    // The fragment has its own helper because its presenter field is set by the fragment base
    // class's injector, not the activity one.
    injectMainLearningFragment(fragment);
  }

  @CanIgnoreReturnValue
  private StudyCommonListActivity injectStudyCommonListActivity(
      StudyCommonListActivity instance) {
    // The first get() on the presenter provider builds the view, the model (fetching the
    // repository manager from AppComponent) and the presenter; later calls return the cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, commonStudyListPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private StudyTasksActivity injectStudyTasksActivity(StudyTasksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, commonStudyListPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainLearningFragment injectMainLearningFragment(MainLearningFragment instance) {
    // Same presenter provider as the activity helpers, so the fragment receives the instance the
    // activities got if one was already created.
    BaseFragment_MembersInjector.injectMPresenter(instance, commonStudyListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommonStudyListModule commonStudyListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commonStudyListModule(CommonStudyListModule commonStudyListModule) {
      // Null is rejected here rather than in build(), so the exception is thrown in the call that
      // passed it.
      this.commonStudyListModule = Preconditions.checkNotNull(commonStudyListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommonStudyListComponent build() {
      // Both requirements are checked before construction; a setter that was never called throws
      // IllegalStateException naming the module or AppComponent class.
      Preconditions.checkBuilderRequirement(commonStudyListModule, CommonStudyListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonStudyListComponent(commonStudyListModule, appComponent);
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

  // Calls AppComponent.repositoryManager() on every get without caching; a null result throws
  // NullPointerException through checkNotNullFromComponent.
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
}
