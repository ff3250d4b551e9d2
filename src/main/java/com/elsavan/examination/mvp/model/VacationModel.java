/*
 * Handles leave requests through VacationService: applying, cancelling an application and reading
 * records. Each method takes a caller-built RequestBody, fetches the Retrofit proxy from the
 * repository manager and returns its Observable unchanged.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.VacationContract;
import com.elsavan.examination.mvp.model.entity.responsebody.VacationRecordsBean;
import com.elsavan.examination.mvp.model.service.VacationService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class VacationModel extends BaseModel implements VacationContract.Model {

    public VacationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> applyVacation(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(VacationService.class).applyVacation(body);
    }

    /**
     * Cancellation takes a full body rather than an id, so the caller must build it in the form
     * the service expects.
     */
    @Override
    public Observable<BaseResponse> cancelApplyVacation(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(VacationService.class)
                .cancelApplyVacation(body);
    }

    @Override
    public Observable<BaseResponse<VacationRecordsBean>> getRecords(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(VacationService.class).getRecords(body);
    }
}
