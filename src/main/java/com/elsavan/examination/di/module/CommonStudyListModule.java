/*
 * Binds the common study list screen's view and model for Dagger under the activity scope. The
 * view comes from the constructor, and the model wraps the injected repository manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.CommonStudyListContract;
import com.elsavan.examination.mvp.model.CommonStudyListModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class CommonStudyListModule {
    CommonStudyListContract.View view;

    public CommonStudyListModule(CommonStudyListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CommonStudyListContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new CommonStudyListModel(repositoryManager);
    }

    /**
     * Returns the stored view unchanged, so every call yields the object that was passed to the
     * constructor.
     */
    @ActivityScope
    @Provides
    public CommonStudyListContract.View providerView() {
        return this.view;
    }

}
