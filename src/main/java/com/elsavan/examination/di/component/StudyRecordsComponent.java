/*
 * Declares the activity-scoped injector for StudyResultsActivity. It is backed by
 * StudyRecordsModule and by the bindings that AppComponent exposes.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.StudyRecordsModule;
import com.elsavan.examination.mvp.ui.activity.study.StudyResultsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StudyRecordsModule.class, dependencies = AppComponent.class)
public interface StudyRecordsComponent {
    /**
     * Populates injectable fields of an existing activity.
     */
    void inject(StudyResultsActivity activity);
}
