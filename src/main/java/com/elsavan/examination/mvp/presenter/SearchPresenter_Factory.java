package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.StudySearchContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SearchPresenter from three providers, stored in the same order as the constructor
 * parameters.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<StudySearchContract.Model> modelProvider;

  private final Provider<StudySearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SearchPresenter_Factory(Provider<StudySearchContract.Model> modelProvider,
      Provider<StudySearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Nothing is cached here. Every get() asks each provider again and builds a new presenter. Any
    // @ActivityScope reuse comes from the component wrapping this factory.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<StudySearchContract.Model> modelProvider,
      Provider<StudySearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  // Skips the providers and hands the arguments straight to the @Inject constructor.
  public static SearchPresenter newInstance(StudySearchContract.Model model,
      StudySearchContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new SearchPresenter(model, rootView, rxErrorHandler);
  }
}
