/*
 * Declares the activity-scoped injector for AiKnowledgeDetailActivity. It combines the bindings
 * from KnowledgeDetailModule with those that AppComponent exposes.
 */
package com.elsavan.examination.di.component;

import com.elsavan.examination.di.module.KnowledgeDetailModule;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = KnowledgeDetailModule.class, dependencies = AppComponent.class)
public interface KnowledgeDetailComponent {
    /**
     * Fills the injectable members of an activity that already exists.
     */
    void inject(AiKnowledgeDetailActivity aiKnowledgeDetailActivity);
}
