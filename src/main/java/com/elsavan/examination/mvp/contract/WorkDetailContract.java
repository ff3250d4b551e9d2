/*
 * Models three homework requests: load an assignment's detail by numeric id, prepare attachment
 * uploads, and commit the homework. Preparation and commit both take raw RequestBody payloads.
 * Only preparation returns data, a FilePreUploadBean that is handed to the view.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.FilePreUploadBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WorkDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface WorkDetailContract {
    interface View extends IView{
        void getWorkDetailSuccess(WorkDetailBean data);
        void prepareAttachmentsSuccess(FilePreUploadBean data);
        void commitHomeworkSuccess();
        void requestFailed(String message);
    }
    interface Model extends IModel{
        Observable<BaseResponse<WorkDetailBean>> getWorkDetail(int assignmentId);
        Observable<BaseResponse<FilePreUploadBean>> prepareAttachments(RequestBody params);
        Observable<BaseResponse> commitHomework(RequestBody params);
    }
}
