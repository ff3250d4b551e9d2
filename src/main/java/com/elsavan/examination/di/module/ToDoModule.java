package com.elsavan.examination.di.module;

import com.elsavan.examination.mvp.contract.TodoContract;
import com.elsavan.examination.mvp.model.ToDoModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class ToDoModule {
    TodoContract.View view;

    public ToDoModule(TodoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TodoContract.Model providerModel(IRepositoryManager repositoryManager) {
        return new ToDoModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public TodoContract.View providerView() {
        return view;
    }
}
