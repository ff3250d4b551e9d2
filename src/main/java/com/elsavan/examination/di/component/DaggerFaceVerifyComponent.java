/*
 * Wires the dependency graph that provides a FaceVerifyActivity with its FaceVerifyPresenter. A
 * FaceVerifyModule and an AppComponent are set on Builder, and build() passes them through the
 * constructor into initialize(). initialize() links providers in dependency order: repository
 * manager into model, then model, view and error handler into presenter. Creation is deferred
 * until inject() first requests the presenter. Each component instance then holds a single model,
 * view and presenter.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.FaceVerifyModule;
import com.elsavan.examination.di.module.FaceVerifyModule_ProviderModelFactory;
import com.elsavan.examination.di.module.FaceVerifyModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.elsavan.examination.mvp.presenter.FaceVerifyPresenter;
import com.elsavan.examination.mvp.presenter.FaceVerifyPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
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
public final class DaggerFaceVerifyComponent implements FaceVerifyComponent {
  private final DaggerFaceVerifyComponent faceVerifyComponent = this;

  // Delegates on every get() to AppComponent.repositoryManager(), because it is not wrapped in a
  // cache.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FaceVerifyContract.Model> providerModelProvider;

  private Provider<FaceVerifyContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<FaceVerifyPresenter> faceVerifyPresenterProvider;

  // Private, so Builder.build() is the only entry point, and its checks run before any wiring.
  private DaggerFaceVerifyComponent(FaceVerifyModule faceVerifyModuleParam,
      AppComponent appComponentParam) {

    initialize(faceVerifyModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FaceVerifyModule faceVerifyModuleParam,
      final AppComponent appComponentParam) {
    // Comes before the model provider, which is handed this field; with the order reversed the
    // model factory would get null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // DoubleCheck means the model is built at most once for this component, at the moment the
    // presenter first needs it.
    this.providerModelProvider = DoubleCheck.provider(FaceVerifyModule_ProviderModelFactory.create(faceVerifyModuleParam, repositoryManagerProvider));

    this.providerViewProvider = DoubleCheck.provider(FaceVerifyModule_ProviderViewFactory.create(faceVerifyModuleParam));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Takes the three providers above, so it has to be assigned after them; the cached result
    // makes the presenter a per-component single instance.
    this.faceVerifyPresenterProvider = DoubleCheck.provider(FaceVerifyPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(FaceVerifyActivity faceVerifyActivity) {
    injectFaceVerifyActivity(faceVerifyActivity);
  }

  @CanIgnoreReturnValue
  private FaceVerifyActivity injectFaceVerifyActivity(FaceVerifyActivity instance) {
    // The first call here builds model, view and presenter; later inject() calls on this component
    // set the same presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, faceVerifyPresenterProvider.get());
    return instance;
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent hands back null, NullPointerException is thrown here instead of in the
      // model factory.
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
      // Applies the same null check to the error handler consumed by the presenter factory.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private FaceVerifyModule faceVerifyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder faceVerifyModule(FaceVerifyModule faceVerifyModule) {
      // Null is rejected at once with NullPointerException; the last module set is the one build()
      // uses.
      this.faceVerifyModule = Preconditions.checkNotNull(faceVerifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FaceVerifyComponent build() {
      // If a setter was never called, IllegalStateException naming the missing class stops build()
      // before the constructor runs.
      Preconditions.checkBuilderRequirement(faceVerifyModule, FaceVerifyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFaceVerifyComponent(faceVerifyModule, appComponent);
    }
  }
}
