/*
 * Gives Dagger the exam result screen's view, fixed by the constructor, and a model wrapping the
 * repository manager, both carrying the activity scope.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ExamResultContract;
import com.elsavan.examination.mvp.model.ExamResultModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class ExamResultModule {
    ExamResultContract.View view;

    public ExamResultModule(ExamResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ExamResultContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new ExamResultModel(repositoryManager);
    }

    /**
     * Returns the constructor's view as is, so repeated calls always give the identical object.
     */
    @ActivityScope
    @Provides
    public ExamResultContract.View providerView() {
        return this.view;
    }

}
