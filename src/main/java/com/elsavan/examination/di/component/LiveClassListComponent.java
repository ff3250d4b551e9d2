/*
 * Declares one activity-scoped injector shared by the two live class list activities. It draws on
 * LiveClassListModule and the bindings exposed by AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.LiveClassListModule;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveListActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveMainListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LiveClassListModule.class, dependencies = AppComponent.class)
public interface LiveClassListComponent {
    /**
     * The main list and the child list each get their own inject overload. Bindings scoped to the
     * activity are reused within one component instance.
     */
    void inject(LiveMainListActivity liveListActivity);

    void inject(LiveListActivity liveChildListActivity);
}
