/*
 * Requests work details, prepares an attachment upload and submits homework through the injected
 * model, reporting results to the view. Each method composes RxUtils.applySchedulers(mRootView)
 * and subscribes with an ErrorHandleSubscriber on the shared RxErrorHandler. A response with
 * isSuccess() true calls a method-specific success callback. Any other response, or a thrown error
 * converted by ResponseErrorUtils, goes to requestFailed. The upload and submit bodies are built
 * from maps by CommonUtils.generateRequestBody(map, "").
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.WorkDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.FilePreUploadBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WorkDetailBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WorkDetailPresenter extends BasePresenter<WorkDetailContract.Model, WorkDetailContract.View> {

    /**
     * Set once in the constructor and reused by all three subscribers, so every error goes through
     * the same handler.
     */
    RxErrorHandler rxErrorHandler;

    public
    @Inject
    WorkDetailPresenter(WorkDetailContract.Model model, WorkDetailContract.View rootView,
        RxErrorHandler handler) {
        super(model, rootView);
        this.rxErrorHandler = handler;
    }

    /**
     * The assignmentId goes straight to the model. Only a response with isSuccess() true hands its
     * data to the view.
     */
    public void getWorkDetail(int assignmentId) {
        mModel.getWorkDetail(assignmentId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<WorkDetailBean>>(rxErrorHandler) {

                @Override
                public void onNext(@NonNull BaseResponse<WorkDetailBean> response) {
                    if(response.isSuccess()) {
                        mRootView.getWorkDetailSuccess(response.getData());
                    } else {
                        mRootView.requestFailed(response.getMsg());
                    }
                }

                @Override
                public void onError(@NonNull Throwable t) {
                    // The superclass call runs first so the shared RxErrorHandler handles the
                    // error. Only then is the view given the converted message.
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }

    /**
     * The map mixes Integer and String values, so it is typed Map<String, Object>. On success the
     * FilePreUploadBean from the response goes to prepareAttachmentsSuccess.
     */
    public void prepareAttachments(String fileName) {
        Map<String, Object> map = new HashMap<>();
        map.put("chunks", Integer.valueOf(0));
        map.put("duration", Integer.valueOf(0));

        map.put("filename", "test.mp3");
        map.put("md5", Integer.valueOf(0));

        mModel.prepareAttachments(CommonUtils.generateRequestBody(map, ""))
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<FilePreUploadBean>>(rxErrorHandler) {

                @Override
                public void onNext(@NonNull BaseResponse<FilePreUploadBean> response) {
                    if(response.isSuccess()) {
                        mRootView.prepareAttachmentsSuccess(response.getData());
                    } else {
                        mRootView.requestFailed(response.getMsg());
                    }
                }

                @Override
                public void onError(@NonNull Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }

    /**
     * Builds the body with the keys assignmentId, content and files, plus id only when it is
     * non-null. For example, commitHomework(5, "text", "a,b", null) sends three keys, while
     * passing id 7 adds a fourth key "id" with the value 7. The files string is sent as given.
     */
    public void commitHomework(int assignmentId, String content, String files, Integer id) {
        HashMap map = new HashMap();
        map.put("assignmentId", Integer.valueOf(assignmentId));
        map.put("content", content);
        map.put("files", files);
        // The null check keeps an absent id out of the request entirely rather than sending the
        // key with a null value.
        if(id != null) {
            map.put("id", id);
        }
        mModel.commitHomework(CommonUtils.generateRequestBody(map, ""))
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                @Override
                public void onNext(@androidx.annotation.NonNull BaseResponse response) {
                    if(response.isSuccess()) {
                        mRootView.commitHomeworkSuccess();
                    } else {
                        mRootView.requestFailed(response.getMsg());
                    }
                }

                @Override
                public void onError(@androidx.annotation.NonNull Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }
}
