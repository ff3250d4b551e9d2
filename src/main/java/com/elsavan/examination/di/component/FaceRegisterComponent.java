/*
 * Dagger component in activity scope that injects the custom camera activity from
 * FaceRegisterModule together with the objects exposed by AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.FaceRegisterModule;
import com.elsavan.examination.mvp.ui.activity.user.CustomCameraActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FaceRegisterModule.class, dependencies = AppComponent.class)
public interface FaceRegisterComponent {
    void inject(CustomCameraActivity customCameraActivity);
}
