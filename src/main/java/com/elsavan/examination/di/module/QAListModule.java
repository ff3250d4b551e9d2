/*
 * Dagger module for QAListContract that keeps the View given at construction and creates a fresh
 * QAListModel over the injected IRepositoryManager whenever providerModel is called.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.QAListContract;
import com.elsavan.examination.mvp.model.QAListModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class QAListModule {
    QAListContract.View view;

    public QAListModule(QAListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public QAListContract.Model providerModel(IRepositoryManager repositoryManager){
        return new QAListModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public QAListContract.View providerView(){
        return view;
    }

}
