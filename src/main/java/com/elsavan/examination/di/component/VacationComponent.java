/*
 * Dagger component in activity scope that injects the leave application and leave record fragments
 * from VacationModule and AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.VacationModule;
import com.elsavan.examination.mvp.ui.fragments.ApplyVacationFragment;
import com.elsavan.examination.mvp.ui.fragments.VacationRecordsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = VacationModule.class, dependencies = AppComponent.class)
public interface VacationComponent {
    void inject(ApplyVacationFragment fragment);

    /**
     * The two fragments use the same module bindings.
     */
    void inject(VacationRecordsFragment fragment);
}
