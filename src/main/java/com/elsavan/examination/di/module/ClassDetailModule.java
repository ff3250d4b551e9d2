/*
 * Supplies Dagger with the class-detail screen's view, captured when the module is constructed,
 * and a model built around the shared repository manager, both marked with the activity scope.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ClassDetailContract;
import com.elsavan.examination.mvp.model.ClassDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class ClassDetailModule {
    /**
     * Set only by the constructor; if it is null, the matching view factory throws when asked for
     * the view.
     */
    ClassDetailContract.View view;

    public ClassDetailModule(ClassDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ClassDetailContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new ClassDetailModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public ClassDetailContract.View providerView() {
        return this.view;
    }

}
