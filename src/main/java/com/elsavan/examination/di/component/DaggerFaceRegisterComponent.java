/*
 * Wires the dependency graph that supplies a CustomCameraActivity with a FaceVerifyPresenter,
 * although the module passed in is a FaceRegisterModule. That module's factories supply the
 * FaceVerifyContract model and view. Builder gathers the module and an AppComponent, and build()
 * hands them to initialize(), which links providers without creating anything. The repository
 * manager feeds the model, and model, view and error handler feed the presenter. The first
 * inject() builds these objects, and the component caches model, view and presenter for its
 * lifetime.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.FaceRegisterModule;
import com.elsavan.examination.di.module.FaceRegisterModule_ProviderModelFactory;
import com.elsavan.examination.di.module.FaceRegisterModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.elsavan.examination.mvp.presenter.FaceVerifyPresenter;
import com.elsavan.examination.mvp.presenter.FaceVerifyPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.user.CustomCameraActivity;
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
public final class DaggerFaceRegisterComponent implements FaceRegisterComponent {
  private final DaggerFaceRegisterComponent faceRegisterComponent = this;

  // Uncached delegate: each get() invokes AppComponent.repositoryManager() again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FaceVerifyContract.Model> providerModelProvider;

  private Provider<FaceVerifyContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<FaceVerifyPresenter> faceVerifyPresenterProvider;

  // Constructed only via Builder.build(), so the module and AppComponent are already known to be
  // non-null.
  private DaggerFaceRegisterComponent(FaceRegisterModule faceRegisterModuleParam,
      AppComponent appComponentParam) {

    initialize(faceRegisterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FaceRegisterModule faceRegisterModuleParam,
      final AppComponent appComponentParam) {
    // Set before the model provider because the factory on the next line takes it as an argument;
    // otherwise that factory would capture null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // The FaceRegisterModule's model factory, wrapped so the FaceVerifyContract model is created
    // once per component and only on first use.
    this.providerModelProvider = DoubleCheck.provider(FaceRegisterModule_ProviderModelFactory.create(faceRegisterModuleParam, repositoryManagerProvider));

    this.providerViewProvider = DoubleCheck.provider(FaceRegisterModule_ProviderViewFactory.create(faceRegisterModuleParam));

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Last in the chain because it consumes the model, view and error handler providers;
    // DoubleCheck keeps the presenter it first builds.
    this.faceVerifyPresenterProvider = DoubleCheck.provider(FaceVerifyPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CustomCameraActivity customCameraActivity) {
    injectCustomCameraActivity(customCameraActivity);
  }

  @CanIgnoreReturnValue
  private CustomCameraActivity injectCustomCameraActivity(CustomCameraActivity instance) {
    // Two activities injected by the same component share one presenter, because this provider
    // returns the cached instance after the first call.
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
      // Turns a null repository manager from the AppComponent into an immediate
      // NullPointerException.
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
      // Null check for the error handler, which reaches the presenter through this provider.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private FaceRegisterModule faceRegisterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder faceRegisterModule(FaceRegisterModule faceRegisterModule) {
      // Throws NullPointerException for a null module; calling the setter again replaces the
      // stored one.
      this.faceRegisterModule = Preconditions.checkNotNull(faceRegisterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FaceRegisterComponent build() {
      // Throws IllegalStateException naming the class if either setter was skipped, so no
      // half-wired component is returned.
      Preconditions.checkBuilderRequirement(faceRegisterModule, FaceRegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFaceRegisterComponent(faceRegisterModule, appComponent);
    }
  }
}
