/*
 * Builds, per instance, the object graph that hands a ClassDetailPresenter to
 * CourseDetailActivity. The nested Builder collects a ClassDetailModule and an AppComponent, and
 * build() passes both to initialize. initialize wires providers in dependency order: the
 * repository manager and error handler come from AppComponent, the module supplies the contract's
 * model and view, and the presenter factory combines all three. inject then takes the presenter
 * from its memoized provider and stores it on the activity through the base activity's member
 * injector.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.ClassDetailModule;
import com.elsavan.examination.di.module.ClassDetailModule_ProviderModelFactory;
import com.elsavan.examination.di.module.ClassDetailModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.ClassDetailContract;
import com.elsavan.examination.mvp.presenter.ClassDetailPresenter;
import com.elsavan.examination.mvp.presenter.ClassDetailPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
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
public final class DaggerClassDetailComponent implements ClassDetailComponent {
  private final DaggerClassDetailComponent classDetailComponent = this;

  // Asks AppComponent on every get and caches nothing itself.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ClassDetailContract.Model> providerModelProvider;

  private Provider<ClassDetailContract.View> providerViewProvider;

  private Provider<ClassDetailPresenter> classDetailPresenterProvider;

  private DaggerClassDetailComponent(ClassDetailModule classDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(classDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ClassDetailModule classDetailModuleParam,
      final AppComponent appComponentParam) {

    // Must be assigned before the model factory is created on the next statement, because create
    // captures this provider reference at that moment; reordering would hand the factory a null
    // provider.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // DoubleCheck memoizes, so the module's model method runs at most once per component instance,
    // on first get, and later gets return that same model.
    this.providerModelProvider = DoubleCheck.provider(ClassDetailModule_ProviderModelFactory.create(classDetailModuleParam, repositoryManagerProvider));

    this.providerViewProvider = DoubleCheck.provider(ClassDetailModule_ProviderViewFactory.create(classDetailModuleParam));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // The presenter is memoized too: one component yields one presenter, so two activities
    // injected from the same component would share it.
    this.classDetailPresenterProvider = DoubleCheck.provider(ClassDetailPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CourseDetailActivity activity) {
    injectCourseDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    // The first get() here creates the view and the model, pulling the repository manager from
    // AppComponent, then builds the presenter; later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, classDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClassDetailModule classDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder classDetailModule(ClassDetailModule classDetailModule) {
      // A null argument throws NullPointerException at once; calling this again replaces the
      // earlier module.
      this.classDetailModule = Preconditions.checkNotNull(classDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClassDetailComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called; each
      // successful build() gives a fresh component with its own presenter.
      Preconditions.checkBuilderRequirement(classDetailModule, ClassDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassDetailComponent(classDetailModule, appComponent);
    }
  }

  // Adapts AppComponent.rxErrorHandler() to a Provider; checkNotNullFromComponent throws
  // NullPointerException if that method returns null.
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
