/*
 * Dagger component in activity scope that injects UserInfoActivity with bindings from
 * UserCentreModule and the dependencies exposed by AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.UserCentreModule;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UserCentreModule.class, dependencies = AppComponent.class)
public interface UserCentreComponent {
    void inject(UserInfoActivity activity);
}
