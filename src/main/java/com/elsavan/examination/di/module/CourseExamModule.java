/*
 * Feeds Dagger the course exam screen's view, captured in the constructor, and a model created
 * around the repository manager. Both are marked with the activity scope.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CourseExamContract;
import com.elsavan.examination.mvp.model.CourseExamModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class CourseExamModule {

    CourseExamContract.View view;

    public CourseExamModule(CourseExamContract.View view) {
        this.view = view;
    }

    /**
     * The body builds a new CourseExamModel on each call. The scope annotation, not this code,
     * asks Dagger for a single model per scope.
     */
    @ActivityScope
    @Provides
    public CourseExamContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new CourseExamModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public CourseExamContract.View providerView() {
        return this.view;
    }

}
