/*
 * Provides an InfoListContract view and model to a Dagger component. The view is whatever the
 * constructor received, and the model is a new InfoListModel over the injected repository manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.InfoListContract;
import com.elsavan.examination.mvp.model.InfoListModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class InfoListModule {


    InfoListContract.View view;

    /**
     * 构建InfoListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InfoListModule(InfoListContract.View view) {
        this.view = view;
    }

    /**
     * Under ActivityScope the component reuses the first model rather than calling this again.
     */
    @ActivityScope
    @Provides
    public InfoListContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new InfoListModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public InfoListContract.View providerView() {
        return view;
    }
}
