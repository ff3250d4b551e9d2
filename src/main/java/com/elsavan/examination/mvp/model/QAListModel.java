/*
 * Loads the Q&A list by handing a query map to QAListService and returning the resulting
 * Observable as-is.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.QAListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.QAListBean;
import com.elsavan.examination.mvp.model.service.QAListService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 功能描述：问辩列表
 */
public class QAListModel extends BaseModel implements QAListContract.Model {

    public QAListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map only allows Integer values, so every query parameter here is numeric; its keys and
     * contents reach the service unchecked.
     */
    @Override
    public Observable<BaseResponse<List<QAListBean>>> getQaList(Map<String, Integer> map) {
        return mRepositoryManager.obtainRetrofitService(QAListService.class)
                .getQaList(map);
    }
}
