/*
 * Dagger module for QACommitContract, binding its View to the instance passed in and its Model to
 * a new QAModel built over the injected repository manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.QACommitContract;
import com.elsavan.examination.mvp.model.QAModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class QAModule {
    QACommitContract.View view;

    public QAModule(QACommitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public QACommitContract.Model providerModel(IRepositoryManager repositoryManager){
        return new QAModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public QACommitContract.View providerView(){
        return view;
    }

}
