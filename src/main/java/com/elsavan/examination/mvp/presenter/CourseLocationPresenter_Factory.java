/*
 * Dagger factory that builds CourseLocationPresenter from three providers: one for the model, one
 * for the view and one for the error handler. create wraps given providers in a factory, and get
 * pulls a value from each provider on every call and passes them to newInstance, which calls the
 * presenter's constructor directly. The factory keeps no presenter, so each get returns a new one.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.CourseLocationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseLocationPresenter_Factory implements Factory<CourseLocationPresenter> {
  private final Provider<CourseLocationContract.Model> modelProvider;

  private final Provider<CourseLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CourseLocationPresenter_Factory(Provider<CourseLocationContract.Model> modelProvider,
      Provider<CourseLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CourseLocationPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static CourseLocationPresenter_Factory create(
      Provider<CourseLocationContract.Model> modelProvider,
      Provider<CourseLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CourseLocationPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  // Skips the providers, for callers that already hold the three dependencies.
  public static CourseLocationPresenter newInstance(CourseLocationContract.Model model,
      CourseLocationContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new CourseLocationPresenter(model, rootView, rxErrorHandler);
  }
}
