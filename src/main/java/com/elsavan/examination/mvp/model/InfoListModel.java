/*
 * Fetches one page of the info list through InfoListService and returns the Observable as given.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.InfoListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;
import com.elsavan.examination.mvp.model.service.InfoListService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class InfoListModel extends BaseModel implements InfoListContract.Model {
    public InfoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InfoListBean>> getInfoList(Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are boxed Integers, so null can reach the service, and nothing here
        // substitutes a default.
        return mRepositoryManager.obtainRetrofitService(InfoListService.class).getInfoList(pageNum,pageSize);
    }
}
