/*
 * Activity-scoped component that installs CourseLocationModule, takes its shared bindings from
 * AppComponent, and lets LocationPlayingActivity receive its injected members.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.CourseLocationModule;
import com.elsavan.examination.mvp.ui.activity.location.LocationPlayingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CourseLocationModule.class, dependencies = AppComponent.class)
public interface CourseLocationComponent {
    /**
     * Fills the injectable fields of the given activity from this component's bindings.
     */
    void inject(LocationPlayingActivity activity);

}
