/*
 * Supplies the MineFragment with a MinePresenter. The Builder takes a MineModule and the app-wide
 * AppComponent, construction sets up a chain of providers, and inject stores the presenter into
 * the fragment. The presenter depends on the module's model and view and on the repository manager
 * and RxErrorHandler fetched from AppComponent. Model, view and presenter are each created at most
 * once per component instance.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.MineModule;
import com.elsavan.examination.di.module.MineModule_ProviderModelFactory;
import com.elsavan.examination.di.module.MineModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.MineContract;
import com.elsavan.examination.mvp.presenter.MinePresenter;
import com.elsavan.examination.mvp.presenter.MinePresenter_Factory;
import com.elsavan.examination.mvp.ui.fragments.MineFragment;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMineComponent implements MineComponent {
  private final DaggerMineComponent mineComponent = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MineContract.Model> providerModelProvider;

  private Provider<MineContract.View> providerViewProvider;

  // Like the repository manager provider, this one reads AppComponent on every get() and adds no
  // caching of its own.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {
    initialize(mineModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each line may only use providers already assigned above it: the model factory needs
  // repositoryManagerProvider, and the presenter factory needs the three providers before it.
  @SuppressWarnings("unchecked")
  private void initialize(final MineModule mineModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(MineModule_ProviderModelFactory.create(mineModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(MineModule_ProviderViewFactory.create(mineModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Because of DoubleCheck, calling inject twice on one component gives the fragment the same
    // presenter both times; a component from a fresh Builder builds a new one.
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @CanIgnoreReturnValue
  private MineFragment injectMineFragment(MineFragment instance) {
    // Uses the base fragment's injector to set mPresenter; the get() call here is what first
    // triggers creation of the model, view and presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with NullPointerException when AppComponent returns null, instead of passing null on
      // to the model factory.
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
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if mineModule or appComponent was
     * never set; the setters have already rejected null.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }
}
