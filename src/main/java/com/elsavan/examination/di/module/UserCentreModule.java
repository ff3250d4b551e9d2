/*
 * Dagger module for UserCenterContract: the View comes from the constructor, and each
 * providerModel call builds a new UserCentreModel on the injected IRepositoryManager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.UserCenterContract;
import com.elsavan.examination.mvp.model.UserCentreModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class UserCentreModule {
    UserCenterContract.View view;

    public UserCentreModule(UserCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UserCenterContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new UserCentreModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public UserCenterContract.View providerView() {
        return view;
    }
}
