/*
 * Dagger component in activity scope that uses CommonStudyListModule and AppComponent to inject
 * two study activities and the learning fragment.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.CommonStudyListModule;
import com.elsavan.examination.mvp.ui.activity.study.StudyCommonListActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksActivity;
import com.elsavan.examination.mvp.ui.fragments.MainLearningFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CommonStudyListModule.class, dependencies = AppComponent.class)
public interface CommonStudyListComponent {
    void inject(StudyCommonListActivity activity);

    void inject(StudyTasksActivity activity);

    /**
     * Scoped bindings are shared per component instance, so screens share them only when the same
     * instance injects them.
     */
    void inject(MainLearningFragment fragment);
}
