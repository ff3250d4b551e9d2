/*
 * Dagger component in activity scope that combines ClassDetailModule with objects exposed by
 * AppComponent to inject CourseDetailActivity.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.ClassDetailModule;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ClassDetailModule.class, dependencies = AppComponent.class)
public interface ClassDetailComponent {
    /**
     * Requires a component built with both the module and the AppComponent.
     */
    void inject(CourseDetailActivity activity);
}
