/*
 * Dagger component in activity scope that injects the current and past Q&A fragments from
 * QAListModule and AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.QAListModule;
import com.elsavan.examination.mvp.ui.fragments.CurQAFragment;
import com.elsavan.examination.mvp.ui.fragments.PastQAFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QAListModule.class, dependencies = AppComponent.class)
public interface QAListComponent {
    void inject(CurQAFragment activity);

    /**
     * The two fragments use the same module bindings.
     */
    void inject(PastQAFragment fragment);
}
