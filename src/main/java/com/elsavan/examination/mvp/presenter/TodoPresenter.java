/*
 * Serves a to-do message screen with three operations: fetching a paged list, checking the current
 * state of one item, and updating an item's read state. Each operation follows the same path: a
 * model observable, RxUtils.applySchedulers with the view, then an ErrorHandleSubscriber that
 * reports thrown errors to the shared RxErrorHandler before the view. Each operation has its own
 * failure callback. The list uses requestFailed with isRefresh, the state check uses
 * checkMsgStateFailed, and the read-state update uses updateReadStateFailed.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.TodoContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ToDoBeanNew;
import com.elsavan.examination.mvp.model.entity.responsebody.TodoMsgStateBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TodoPresenter extends BasePresenter<TodoContract.Model, TodoContract.View> {

    /**
     * Handed to every subscriber created by the three operations.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public TodoPresenter(TodoContract.Model model, TodoContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    public void getTodoList(Integer dateFilter, Integer typeFilter, Integer lastUserMsgId, Integer pageNo, Integer pageSize, boolean isRefresh) {
        // The map is typed String to Integer, so only integer parameters fit; dateFilter,
        // typeFilter, pageNo and pageSize are put even when null.
        Map<String, Integer> params = new HashMap<>();
        params.put("dateFilter", dateFilter);
        params.put("typeFilter", typeFilter);
        // lastUserMsgId is optional: when it is null the key is left out instead of being sent as
        // a null entry. For example, null gives four keys, while 57 gives five, including
        // lastUserMsgId=57.
        if (lastUserMsgId != null) {
            params.put("lastUserMsgId", lastUserMsgId);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        mModel.getTodoV2(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ToDoBeanNew>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ToDoBeanNew>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // The list and isRefresh go straight to the view on success.
                            mRootView.getToDoSuccess(listBaseResponse.getData(), isRefresh);
                        } else {
                            mRootView.requestFailed(listBaseResponse.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }

    /**
     * 检查待办状态
     */
    public void checkMsgState(Integer msgType, String todoId, Integer userMsgId) {
        // The model takes the three values as separate arguments, not as a map.
        mModel.checkMsgState(msgType, todoId, userMsgId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TodoMsgStateBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TodoMsgStateBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // userMsgId and msgType from the call are handed back with the state,
                            // so the view receives the ids it asked about together with the
                            // answer.
                            mRootView.checkMsgStateSuccess(listBaseResponse.getData(), userMsgId, msgType);
                        } else {
                            mRootView.checkMsgStateFailed(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.checkMsgStateFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    public void updateReadState(Integer readState, Integer userMsgId) {
        // Success carries no data; the view only learns that the update was accepted.
        mModel.updateReadState(readState, userMsgId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.updateReadStateSuccess();
                        } else {
                            mRootView.updateReadStateFailed(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports to the RxErrorHandler before the view gets the
                        // converted message.
                        super.onError(t);
                        mRootView.updateReadStateFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

}
