/*
 * Gives the current-exam and past-exam fragments a MineExamPresenter built from a MineExamModule
 * and the shared AppComponent. The Builder must receive both before build creates the component,
 * and its constructor wires the providers in dependency order. The repository manager and
 * RxErrorHandler come from AppComponent on each request, while the module's model and view and the
 * presenter are cached. Because of that cache, a CurExamFragment and a PastExamFragment injected
 * by one component instance share the same presenter, and with it the same model and view.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.MineExamModule;
import com.elsavan.examination.di.module.MineExamModule_ProviderModelFactory;
import com.elsavan.examination.di.module.MineExamModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.MineExamContract;
import com.elsavan.examination.mvp.presenter.MineExamPresenter;
import com.elsavan.examination.mvp.presenter.MineExamPresenter_Factory;
import com.elsavan.examination.mvp.ui.fragments.CurExamFragment;
import com.elsavan.examination.mvp.ui.fragments.PastExamFragment;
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
public final class DaggerMineExamComponent implements MineExamComponent {
  private final DaggerMineExamComponent mineExamComponent = this;

  // Adapter over AppComponent.repositoryManager() that holds no cached value, so every request
  // goes back to AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MineExamContract.Model> providerModelProvider;

  // Cached per component, so the presenter both fragments share is built with this one view
  // instance.
  private Provider<MineExamContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MineExamPresenter> mineExamPresenterProvider;

  private DaggerMineExamComponent(MineExamModule mineExamModuleParam,
      AppComponent appComponentParam) {
    initialize(mineExamModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are filled in dependency order because each factory keeps the provider objects passed
  // to it; using a field before its assignment line would store null.
  @SuppressWarnings("unchecked")
  private void initialize(final MineExamModule mineExamModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(MineExamModule_ProviderModelFactory.create(mineExamModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(MineExamModule_ProviderViewFactory.create(mineExamModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Example: inject(CurExamFragment) followed by inject(PastExamFragment) on the same component
    // calls get() twice, but only the first call builds a presenter; the second returns it.
    this.mineExamPresenterProvider = DoubleCheck.provider(MineExamPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CurExamFragment fragment) {
    injectCurExamFragment(fragment);
  }

  @Override
  public void inject(PastExamFragment fragment) {
    injectPastExamFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CurExamFragment injectCurExamFragment(CurExamFragment instance) {
    // Sets the fragment's mPresenter through the shared base-fragment injector; the return value
    // only allows chaining, and inject discards it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mineExamPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PastExamFragment injectPastExamFragment(PastExamFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mineExamPresenterProvider.get());
    return instance;
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if AppComponent yields null for the repository manager.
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
    private MineExamModule mineExamModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineExamModule(MineExamModule mineExamModule) {
      this.mineExamModule = Preconditions.checkNotNull(mineExamModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each requirement check throws IllegalStateException when its setter was skipped, so build
     * never constructs a component with a null module or AppComponent.
     */
    public MineExamComponent build() {
      Preconditions.checkBuilderRequirement(mineExamModule, MineExamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineExamComponent(mineExamModule, appComponent);
    }
  }
}
