/*
 * Gives a Dagger component the MineExamContract view handed to the constructor and a new
 * MineExamModel built on the injected repository manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.MineExamContract;
import com.elsavan.examination.mvp.model.MineExamModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class MineExamModule {


    MineExamContract.View view;

    /**
     * 构建MineExamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineExamModule(MineExamContract.View view) {
        this.view = view;
    }

    /**
     * Under ActivityScope, a component of that scope caches the first model returned here.
     */
    @ActivityScope
    @Provides
    public MineExamContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new MineExamModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public MineExamContract.View providerView() {
        return view;
    }
}
