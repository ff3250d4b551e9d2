/*
 * Dagger module for the work-detail screen. It keeps the View given to its constructor and hands
 * it out, and builds a WorkDetailModel over the IRepositoryManager that Dagger passes in.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.WorkDetailContract;
import com.elsavan.examination.mvp.model.WorkDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class WorkDetailModule {
    WorkDetailContract.View view;

    /**
     * 构建WorkDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkDetailModule(WorkDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WorkDetailContract.Model providerModel(IRepositoryManager repositoryManager) {
        // Each call builds a new WorkDetailModel around the repository manager it receives.
        return new WorkDetailModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public WorkDetailContract.View providerView() {
        // Returns the same view object on every call, including null if the module was built with
        // null.
        return this.view;
    }
}
