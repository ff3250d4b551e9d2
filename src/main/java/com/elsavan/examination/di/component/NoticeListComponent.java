/*
 * Dagger component in activity scope that injects the announcement activity and fragment from
 * NoticeListModule and AppComponent.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.NoticeListModule;
import com.elsavan.examination.mvp.ui.activity.info.AnnounceActivity;
import com.elsavan.examination.mvp.ui.fragments.AnnouncementFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NoticeListModule.class, dependencies = AppComponent.class)
public interface NoticeListComponent {
    void inject(AnnounceActivity noticeActivity);

    /**
     * The fragment and activity use the same module bindings.
     */
    void inject(AnnouncementFragment fragment);
}
