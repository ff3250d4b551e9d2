/*
 * Provides a LiveDetailContract view and model to a Dagger component. The view is the reference
 * passed to the constructor, and the model is a new LiveDetailModel around the injected repository
 * manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.LiveDetailContract;
import com.elsavan.examination.mvp.model.LiveDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class LiveDetailInfoModule {


    LiveDetailContract.View view;

    /**
     * 构建LiveDetailInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveDetailInfoModule(LiveDetailContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope lets a matching component reuse the first model instead of calling here again.
     */
    @ActivityScope
    @Provides
    public LiveDetailContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new LiveDetailModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public LiveDetailContract.View providerView() {
        return view;
    }
}
