/*
 * Gives a Dagger component the HomepageContract view passed to the constructor and a HomepageModel
 * built around the injected repository manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.HomepageContract;
import com.elsavan.examination.mvp.model.HomepageModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class HomepageModule {


    HomepageContract.View view;

    /**
     * 构建HomepageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomepageModule(HomepageContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes a matching component keep the first model returned here rather than
     * building one per injection.
     */
    @ActivityScope
    @Provides
    public HomepageContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new HomepageModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public HomepageContract.View providerView() {
        return view;
    }
}
