/*
 * Dagger module for the vacation screen: it keeps the View given to its constructor and hands it
 * out, and builds a VacationModel over the IRepositoryManager that Dagger passes in.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.VacationContract;
import com.elsavan.examination.mvp.model.VacationModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class VacationModule {
    VacationContract.View view;

    /**
     * 构建VacationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VacationModule(VacationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public VacationContract.Model providerModel(IRepositoryManager repositoryManager) {
        // Each call builds a new VacationModel around the repository manager it receives.
        return new VacationModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public VacationContract.View providerView() {
        // Returns the same view object on every call, including null if the module was built with
        // null.
        return this.view;
    }
}
