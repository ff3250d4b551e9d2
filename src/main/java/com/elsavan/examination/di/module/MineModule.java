/*
 * Dagger module for MineContract that holds the View passed to its constructor and pairs it with a
 * new MineModel built over the injected repository manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.MineContract;
import com.elsavan.examination.mvp.model.MineModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class MineModule {
    MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MineContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new MineModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public MineContract.View providerView() {
        return view;
    }
}
