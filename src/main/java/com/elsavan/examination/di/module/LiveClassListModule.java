/*
 * Feeds a Dagger component a LiveClassContract view and model. providerView returns the view given
 * to the constructor, and providerModel wraps the injected repository manager in a new
 * LiveClassListModel.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LiveClassContract;
import com.elsavan.examination.mvp.model.LiveClassListModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class LiveClassListModule {


    LiveClassContract.View view;

    /**
     * 构建LiveClassListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveClassListModule(LiveClassContract.View view) {
        this.view = view;
    }

    /**
     * With ActivityScope, a component of that scope keeps the first model and does not call this
     * again.
     */
    @ActivityScope
    @Provides
    public LiveClassContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new LiveClassListModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public LiveClassContract.View providerView() {
        return view;
    }
}
