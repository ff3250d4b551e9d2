/*
 * Reads a user's study records and points through StudyRecordsService, returning each Observable
 * unchanged.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.StudyRecordsContract;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyRecordsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;
import com.elsavan.examination.mvp.model.service.StudyRecordsService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class StudyRecordsModel extends BaseModel implements StudyRecordsContract.Model {

    public StudyRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The query map is forwarded as-is, so record paging or filtering depends entirely on the
     * entries the caller puts in.
     */
    @Override
    public Observable<BaseResponse<List<StudyRecordsBean>>> getStudyRecords(
            Map<String, Object> queryMap) {
        return mRepositoryManager.obtainRetrofitService(StudyRecordsService.class)
                .getStudyRecords(queryMap);
    }

    /**
     * Has the same result type as MineModel.getUserPoints, but goes through StudyRecordsService
     * rather than MineService.
     */
    @Override
    public Observable<BaseResponse<UserPointsBean>> getUserPoints() {
        return mRepositoryManager.obtainRetrofitService(StudyRecordsService.class)
                .getUserPoints();
    }
}
