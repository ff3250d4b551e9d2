/*
 * Declares the activity-scoped injector for LiveDetailActivity. It draws on LiveDetailInfoModule
 * together with the bindings that AppComponent exposes.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.LiveDetailInfoModule;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LiveDetailInfoModule.class, dependencies = AppComponent.class)
public interface LiveDetailComponent {
    /**
     * Injects members into an activity that has already been created.
     */
    void inject(LiveDetailActivity liveDetailActivity);
}
