/*
 * Binds the exam detail screen's view, taken at construction, and a repository-backed model into
 * Dagger under the activity scope.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ExamDetailContract;
import com.elsavan.examination.mvp.model.ExamDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class ExamDetailModule {
    ExamDetailContract.View view;

    public ExamDetailModule(ExamDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ExamDetailContract.Model providerModel(IRepositoryManager repositoryManager) {
        // A new model is built on each call around the manager Dagger passes in; the annotation
        // governs how often Dagger calls this.
        return new ExamDetailModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public ExamDetailContract.View providerView() {
        return this.view;
    }

}
