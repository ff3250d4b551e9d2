/*
 * Serves the homework detail screen through WorkDetailService: loading an assignment, preparing
 * attachments and committing the work. The calls share no state beyond the repository manager, and
 * each returns the service's Observable untouched. Any sequence, such as preparing attachments
 * before committing, is left to the caller.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.WorkDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.FilePreUploadBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WorkDetailBean;
import com.elsavan.examination.mvp.model.service.WorkDetailService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class WorkDetailModel extends BaseModel implements WorkDetailContract.Model {
    public WorkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * assignmentId is a primitive int, so it can never be null when passed on.
     */
    @Override
    public Observable<BaseResponse<WorkDetailBean>> getWorkDetail(int assignmentId) {
        return mRepositoryManager.obtainRetrofitService(WorkDetailService.class)
                .getWorkDetail(assignmentId);
    }

    /**
     * Returns a FilePreUploadBean for the caller to use; the body is forwarded exactly as built.
     */
    @Override
    public Observable<BaseResponse<FilePreUploadBean>> prepareAttachments(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(WorkDetailService.class)
                .prepareAttachments(body);
    }

    /**
     * The commit result is an untyped BaseResponse.
     */
    @Override
    public Observable<BaseResponse> commitHomework(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(WorkDetailService.class)
                .commitHomework(body);
    }
}
