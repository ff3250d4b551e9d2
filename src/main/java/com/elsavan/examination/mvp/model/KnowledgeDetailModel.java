/*
 * Holds only the repository manager passed up to BaseModel. Unlike the other models here, it
 * declares no request methods of its own.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.mvp.contract.KnowledgeDetailContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class KnowledgeDetailModel extends BaseModel implements KnowledgeDetailContract.Model {
    public KnowledgeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
