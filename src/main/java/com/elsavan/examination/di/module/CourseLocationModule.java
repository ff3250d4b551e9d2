/*
 * Gives Dagger the course location screen's view, fixed at construction, and a model that wraps
 * the injected repository manager. Both providers carry the activity scope.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CourseLocationContract;
import com.elsavan.examination.mvp.model.CourseLocationModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class CourseLocationModule {
    /**
     * Never reassigned within this class, so every call to providerView returns what the
     * constructor received.
     */
    CourseLocationContract.View view;

    public CourseLocationModule(CourseLocationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CourseLocationContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new CourseLocationModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public CourseLocationContract.View providerView() {
        return this.view;
    }

}
