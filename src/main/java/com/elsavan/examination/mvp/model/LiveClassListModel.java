/*
 * Loads the live class list by forwarding a parameter map to LiveClassListService, taken from the
 * repository manager, and returning its Observable unchanged.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.LiveClassContract;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.mvp.ui.activity.live.model.sevices.LiveClassListService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class LiveClassListModel extends BaseModel implements LiveClassContract.Model{
    public LiveClassListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<LiveItemBean>>> getLiveClassList(Map<String,Object> params) {
        // The service and the item bean come from the live UI package rather than the model
        // service package. This model only bridges the contract to them.
        return mRepositoryManager.obtainRetrofitService(LiveClassListService.class).getLiveClassList(params);
    }
}
