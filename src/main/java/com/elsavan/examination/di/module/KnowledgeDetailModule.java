/*
 * Supplies a KnowledgeDetailContract view and model to a Dagger component. It returns the
 * constructor's view unchanged and creates a KnowledgeDetailModel from the injected repository
 * manager.
 */
package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.KnowledgeDetailContract;
import com.elsavan.examination.mvp.model.KnowledgeDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class KnowledgeDetailModule {


    KnowledgeDetailContract.View view;

    /**
     * 构建KnowledgeDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public KnowledgeDetailModule(KnowledgeDetailContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope here means a matching component keeps the first model instead of asking the
     * module again.
     */
    @ActivityScope
    @Provides
    public KnowledgeDetailContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new KnowledgeDetailModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public KnowledgeDetailContract.View providerView() {
        return view;
    }
}
