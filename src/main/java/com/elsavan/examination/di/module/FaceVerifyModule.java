/*
 * Hands a Dagger component two objects: the FaceVerifyContract View passed to the constructor, and
 * a FaceVerifyModel built around the injected repository manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.elsavan.examination.mvp.model.FaceVerifyModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class FaceVerifyModule {


    FaceVerifyContract.View view;

    /**
     * 构建FaceVerifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FaceVerifyModule(FaceVerifyContract.View view) {
        this.view = view;
    }

    /**
     * Both provides methods carry ActivityScope, so a component of that scope keeps the first
     * result instead of asking again.
     */
    @ActivityScope
    @Provides
    public FaceVerifyContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new FaceVerifyModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public FaceVerifyContract.View providerView() {
        return view;
    }
}
