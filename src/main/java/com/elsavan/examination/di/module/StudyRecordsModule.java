/*
 * Dagger module for StudyRecordsContract that stores the View handed to its constructor and, per
 * providerModel call, builds a new StudyRecordsModel on the injected IRepositoryManager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.StudyRecordsContract;
import com.elsavan.examination.mvp.model.StudyRecordsModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class StudyRecordsModule {
    /**
     * Not final; providerView returns whatever this holds at call time.
     */
    StudyRecordsContract.View view;

    public StudyRecordsModule(StudyRecordsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public StudyRecordsContract.Model providerModel(IRepositoryManager repositoryManager){
        return new StudyRecordsModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public StudyRecordsContract.View providerView(){
        return view;
    }

}
