/*
 * Provides FaceVerifyContract's view, taken at construction, and a FaceVerifyModel over the
 * repository manager. Both are in the activity scope, even though the class itself is named
 * FaceRegisterModule.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.elsavan.examination.mvp.model.FaceVerifyModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class FaceRegisterModule {
    FaceVerifyContract.View view;

    public FaceRegisterModule(FaceVerifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FaceVerifyContract.Model providerModel(IRepositoryManager repositoryManager) {
        // Builds a new FaceVerifyModel on each call. The result is typed as
        // FaceVerifyContract.Model, so injection sites ask for that interface.
        return new FaceVerifyModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public FaceVerifyContract.View providerView() {
        return this.view;
    }

}
