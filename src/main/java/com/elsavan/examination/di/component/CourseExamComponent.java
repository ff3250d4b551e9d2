/*
 * Dagger component in activity scope that injects the course exam screen and its result screen
 * from CourseExamModule and AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.CourseExamModule;
import com.elsavan.examination.mvp.ui.activity.study.CourseExamActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseExamResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CourseExamModule.class, dependencies = AppComponent.class)
public interface CourseExamComponent {
    void inject(CourseExamActivity activity);

    /**
     * Both targets are served by one module, so they receive the same provided types.
     */
    void inject(CourseExamResultActivity activity);
}
