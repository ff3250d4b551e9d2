/*
 * Builds CourseExamPresenter instances for dependency injection from a model provider, a view
 * provider and an RxErrorHandler provider. create() wraps the three providers in a factory, get()
 * asks each one for a value and passes them to newInstance, and newInstance runs the presenter
 * constructor. The factory stores no presenter, so each get() creates a fresh one.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.mvp.contract.CourseExamContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseExamPresenter_Factory implements Factory<CourseExamPresenter> {
  private final Provider<CourseExamContract.Model> modelProvider;

  private final Provider<CourseExamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CourseExamPresenter_Factory(Provider<CourseExamContract.Model> modelProvider,
      Provider<CourseExamContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CourseExamPresenter get() {
    // Each provider is read once per call, in the presenter constructor's argument order.
    return newInstance(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static CourseExamPresenter_Factory create(
      Provider<CourseExamContract.Model> modelProvider,
      Provider<CourseExamContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CourseExamPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static CourseExamPresenter newInstance(CourseExamContract.Model model,
      CourseExamContract.View rootView, RxErrorHandler rxErrorHandler) {
    return new CourseExamPresenter(model, rootView, rxErrorHandler);
  }
}
