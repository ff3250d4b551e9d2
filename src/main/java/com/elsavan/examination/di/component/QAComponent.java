/*
 * Dagger component in activity scope that injects QACommitActivity with bindings from QAModule and
 * the dependencies exposed by AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.QAModule;
import com.elsavan.examination.mvp.ui.activity.QA.QACommitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QAModule.class, dependencies = AppComponent.class)
public interface QAComponent {
    void inject(QACommitActivity activity);
}
