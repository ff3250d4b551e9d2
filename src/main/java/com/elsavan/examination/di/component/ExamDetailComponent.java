/*
 * Dagger component in activity scope that injects ExamDetailActivity with bindings from
 * ExamDetailModule and the dependencies exposed by AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.ExamDetailModule;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ExamDetailModule.class, dependencies = AppComponent.class)
public interface ExamDetailComponent {
    void inject(ExamDetailActivity examDetailActivity);
}
