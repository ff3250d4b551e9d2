/*
 * Defines a single activity-scoped injector for both login activities. It combines LoginModule
 * bindings with dependencies exported by AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.LoginModule;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.mvp.ui.activity.user.LoginNewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * There is one overload per login screen. A component instance built for one activity can
     * inject only that activity type through its overload.
     */
    void inject(DomainLoginActivity loginActivity);

    void inject(LoginNewActivity loginActivity);
}
