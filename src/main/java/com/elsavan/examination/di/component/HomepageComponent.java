/*
 * Dagger component in activity scope, though its target is a fragment, injecting HomeFragment from
 * HomepageModule and AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.HomepageModule;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomepageModule.class, dependencies = AppComponent.class)
public interface HomepageComponent {
    void inject(HomeFragment fragment);
}
