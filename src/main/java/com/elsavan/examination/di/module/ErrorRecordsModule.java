/*
 * Supplies the error records screen's view, kept from the constructor, and a model built on the
 * repository manager, both under the activity scope, for Dagger injection.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.ErrorRecordsContract;
import com.elsavan.examination.mvp.model.ErrorRecordsModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class ErrorRecordsModule {

    /**
     * Not final, but only the constructor assigns it; a null value here causes the view factory to
     * throw.
     */
    ErrorRecordsContract.View view;

    public ErrorRecordsModule(ErrorRecordsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ErrorRecordsContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new ErrorRecordsModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public ErrorRecordsContract.View providerView() {
        return this.view;
    }
}
