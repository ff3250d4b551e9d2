package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.ToDoModule;
import com.elsavan.examination.di.module.ToDoModule_ProviderModelFactory;
import com.elsavan.examination.di.module.ToDoModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.TodoContract;
import com.elsavan.examination.mvp.presenter.TodoPresenter;
import com.elsavan.examination.mvp.presenter.TodoPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.exam.TodoListActivity;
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
public final class DaggerTodoComponent implements TodoComponent {
  private final DaggerTodoComponent todoComponent = this;

  // Unmemoized; every get re-reads the AppComponent, but its only reader is the memoized model
  // provider.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TodoContract.Model> providerModelProvider;

  private Provider<TodoContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TodoPresenter> todoPresenterProvider;

  // Private constructor; the Builder guarantees both arguments are non-null before reaching it.
  private DaggerTodoComponent(AppComponent appComponentParam, ToDoModule toDoModuleParam) {
    initialize(appComponentParam, toDoModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ToDoModule toDoModuleParam) {
    // Providers are assigned in dependency order. The model factory below stores this field's
    // value, so this line must run first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Nothing is fetched here: the model is built on its first get and then cached.
    this.providerModelProvider = DoubleCheck.provider(ToDoModule_ProviderModelFactory.create(toDoModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(ToDoModule_ProviderViewFactory.create(toDoModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Depends on the three fields above, which must already be set when the factory captures them.
    this.todoPresenterProvider = DoubleCheck.provider(TodoPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(TodoListActivity activity) {
    injectTodoListActivity(activity);
  }

  @CanIgnoreReturnValue
  private TodoListActivity injectTodoListActivity(TodoListActivity instance) {
    // This get is what first instantiates the presenter and its dependencies. Repeat injections
    // reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, todoPresenterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Guards against a null repository manager from the AppComponent by throwing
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
      // Identical guard for the RxErrorHandler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private ToDoModule toDoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder toDoModule(ToDoModule toDoModule) {
      // Passing null throws NullPointerException right away. A later call replaces the module.
      this.toDoModule = Preconditions.checkNotNull(toDoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TodoComponent build() {
      // Both requirements are checked here. An unset one throws IllegalStateException naming its
      // class, and no component is created.
      Preconditions.checkBuilderRequirement(toDoModule, ToDoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTodoComponent(appComponent, toDoModule);
    }
  }
}
