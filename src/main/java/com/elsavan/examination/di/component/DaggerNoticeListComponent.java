/*
 * Connects the announcement screens to one NoticeListPresenter, injecting both AnnounceActivity
 * and AnnouncementFragment from the same provider chain. The Builder takes a NoticeListModule and
 * the shared AppComponent. The constructor wires providers for the module's model and view, for
 * the AppComponent's repository manager and RxErrorHandler, and for the presenter. Model, view and
 * presenter are cached per component instance, so an activity and a fragment injected through one
 * component share one presenter, and so do repeated inject calls.
 */
package com.elsavan.examination.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elsavan.examination.di.module.NoticeListModule;
import com.elsavan.examination.di.module.NoticeListModule_ProviderModelFactory;
import com.elsavan.examination.di.module.NoticeListModule_ProviderViewFactory;
import com.elsavan.examination.mvp.contract.NoticeListContract;
import com.elsavan.examination.mvp.presenter.NoticeListPresenter;
import com.elsavan.examination.mvp.presenter.NoticeListPresenter_Factory;
import com.elsavan.examination.mvp.ui.activity.info.AnnounceActivity;
import com.elsavan.examination.mvp.ui.fragments.AnnouncementFragment;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNoticeListComponent implements NoticeListComponent {
  private final DaggerNoticeListComponent noticeListComponent = this;

  // Delegates to AppComponent on every get(); since only the cached model provider uses it, it is
  // read when the model is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NoticeListContract.Model> providerModelProvider;

  private Provider<NoticeListContract.View> providerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NoticeListPresenter> noticeListPresenterProvider;

  private DaggerNoticeListComponent(NoticeListModule noticeListModuleParam,
      AppComponent appComponentParam) {
    initialize(noticeListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The statements must stay in this order: each create call stores the provider objects it is
  // given, so a field read before its assignment line would be stored as null.
  @SuppressWarnings("unchecked")
  private void initialize(final NoticeListModule noticeListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.providerModelProvider = DoubleCheck.provider(NoticeListModule_ProviderModelFactory.create(noticeListModuleParam, repositoryManagerProvider));
    this.providerViewProvider = DoubleCheck.provider(NoticeListModule_ProviderViewFactory.create(noticeListModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The first get() builds model, view and presenter in that chain; later calls from either
    // inject method return the same presenter object.
    this.noticeListPresenterProvider = DoubleCheck.provider(NoticeListPresenter_Factory.create(providerModelProvider, providerViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AnnounceActivity noticeActivity) {
    injectAnnounceActivity(noticeActivity);
  }

  @Override
  public void inject(AnnouncementFragment fragment) {
    injectAnnouncementFragment(fragment);
  }

  @CanIgnoreReturnValue
  private AnnounceActivity injectAnnounceActivity(AnnounceActivity instance) {
    // Activity path: the base activity's injector sets mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, noticeListPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AnnouncementFragment injectAnnouncementFragment(AnnouncementFragment instance) {
    // Fragment path: the same presenter provider is used, but the base fragment's injector sets
    // mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, noticeListPresenterProvider.get());
    return instance;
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

  private static final class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Throws NullPointerException if AppComponent returns null, before the value reaches the
      // presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class Builder {
    private NoticeListModule noticeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder noticeListModule(NoticeListModule noticeListModule) {
      this.noticeListModule = Preconditions.checkNotNull(noticeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if noticeListModule or appComponent was never called; passing
     * null to either setter already throws NullPointerException.
     */
    public NoticeListComponent build() {
      Preconditions.checkBuilderRequirement(noticeListModule, NoticeListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNoticeListComponent(noticeListModule, appComponent);
    }
  }
}
