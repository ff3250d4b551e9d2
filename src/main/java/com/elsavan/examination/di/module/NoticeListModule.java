/*
 * Dagger module for NoticeListContract, holding the caller's View and building a NoticeListModel
 * on the injected IRepositoryManager for each providerModel call.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.NoticeListContract;
import com.elsavan.examination.mvp.model.NoticeListModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class NoticeListModule {
    /**
     * Set once in the constructor; providerView returns this reference unchanged, so a null here
     * fails later in the generated view factory.
     */
    NoticeListContract.View view;

    public NoticeListModule(NoticeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NoticeListContract.Model providerModel(IRepositoryManager repositoryManager){
        return new NoticeListModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public NoticeListContract.View providerView(){
        return view;
    }

}
