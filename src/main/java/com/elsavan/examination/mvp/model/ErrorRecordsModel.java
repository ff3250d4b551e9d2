/*
 * Fetches a page of error records through ErrorRecordsService and returns the service Observable
 * without change.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.ErrorRecordsContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorRecordsBean;
import com.elsavan.examination.mvp.model.service.ErrorRecordsService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ErrorRecordsModel extends BaseModel implements ErrorRecordsContract.Model {
    public ErrorRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ErrorRecordsBean>>> getErrorRecords(int pageNum, int pageSize) {
        // pageNum and pageSize are primitive ints, so they can never be null. Their range, and
        // whether numbering starts at 0 or 1, are decided by the service, not here.
        return mRepositoryManager.obtainRetrofitService(ErrorRecordsService.class).getErrorRecords(pageNum, pageSize);
    }
}
