/*
 * Dagger component in activity scope that injects both the info activity and the info fragment
 * from InfoListModule and AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.InfoListModule;
import com.elsavan.examination.mvp.ui.activity.info.InfoActivity;
import com.elsavan.examination.mvp.ui.fragments.InfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InfoListModule.class, dependencies = AppComponent.class)
public interface InfoListComponent {
    void inject(InfoActivity infoActivity);

    /**
     * The fragment and activity use the same module bindings.
     */
    void inject(InfoFragment infoFragment);
}
