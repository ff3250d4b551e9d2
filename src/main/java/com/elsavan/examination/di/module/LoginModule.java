/*
 * Dagger module that supplies the login view, passed in through the constructor, and a LoginModel
 * built on the shared repository manager, both in activity scope.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LoginContract;
import com.elsavan.examination.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    /**
     * Kept so that providerView returns this same view to every injection.
     */
    LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public LoginContract.View providerView() {
        return view;
    }
}
