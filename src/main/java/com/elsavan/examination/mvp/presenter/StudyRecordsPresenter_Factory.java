/*
 * Implements Dagger's Factory for StudyRecordsPresenter. The three providers are stored at
 * construction, and each get() pulls one value from each of them and passes the values to
 * newInstance, which calls the @Inject constructor. The static create builds a factory around the
 * providers, and newInstance builds a presenter directly from a model, view and error handler.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.StudyRecordsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyRecordsPresenter_Factory implements Factory<StudyRecordsPresenter> {
  // Fixed for the factory's lifetime; each get() asks these providers again, so whether a value is
  // reused is up to the providers.
  private final Provider<StudyRecordsContract.Model> modelProvider;

  private final Provider<StudyRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public StudyRecordsPresenter_Factory(Provider<StudyRecordsContract.Model> modelProvider,
      Provider<StudyRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public StudyRecordsPresenter get() {
    // Arguments follow the constructor order: model, view, then error handler.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static StudyRecordsPresenter_Factory create(
      Provider<StudyRecordsContract.Model> modelProvider,
      Provider<StudyRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new StudyRecordsPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static StudyRecordsPresenter newInstance(StudyRecordsContract.Model model,
      StudyRecordsContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new StudyRecordsPresenter(model, rootView, rxErrorHandler);
  }
}
