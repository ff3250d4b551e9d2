/*
 * Dagger module for StudySearchContract: the View comes from the constructor argument, and the
 * Model is a SearchModel created on the injected IRepositoryManager each time providerModel runs.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.StudySearchContract;
import com.elsavan.examination.mvp.model.SearchModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class SearchStudyModule {
    StudySearchContract.View view;

    public SearchStudyModule(StudySearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public StudySearchContract.Model providerModel(IRepositoryManager repositoryManager){
        return new SearchModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public StudySearchContract.View providerView(){
        return view;
    }

}
