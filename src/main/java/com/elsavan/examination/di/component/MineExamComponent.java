/*
 * Dagger component in activity scope that injects the current and past exam fragments, both from
 * MineExamModule and AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.MineExamModule;
import com.elsavan.examination.mvp.ui.fragments.CurExamFragment;
import com.elsavan.examination.mvp.ui.fragments.PastExamFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MineExamModule.class, dependencies = AppComponent.class)
public interface MineExamComponent {
    void inject(CurExamFragment fragment);

    /**
     * The two fragments use the same module bindings.
     */
    void inject(PastExamFragment fragment);
}
