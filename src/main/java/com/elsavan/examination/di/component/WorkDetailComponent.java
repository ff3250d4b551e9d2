/*
 * Declares the contract that DaggerWorkDetailComponent implements. It requires WorkDetailModule
 * and an AppComponent, and it injects only HomeworkDetailActivity.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.WorkDetailModule;
import com.elsavan.examination.mvp.ui.activity.homework.HomeworkDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = WorkDetailModule.class, dependencies = AppComponent.class)
public interface WorkDetailComponent {
    void inject(HomeworkDetailActivity homeworkDetailActivity);
}
