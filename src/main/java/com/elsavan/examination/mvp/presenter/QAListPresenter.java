/*
 * Fetches one page of common questions of a given query type and gives the view the list or a
 * failure message. The isRefresh flag is carried through to both kinds of result. The call follows
 * the same pattern as the other presenters: RxUtils.applySchedulers with the view and an
 * ErrorHandleSubscriber built on the injected RxErrorHandler.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.QAListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.QAListBean;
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
public class QAListPresenter extends BasePresenter<QAListContract.Model, QAListContract.View> {
    /**
     * The injected handler behind the subscriber below; its onError calls super.onError before it
     * tells the view.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public QAListPresenter(QAListContract.Model model, QAListContract.View rootView,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }
    /**
     * 获取常见问题
     */
    public void getQaList(Integer pageNo, Integer pageSize, Integer queryType, boolean isRefresh) {
        // The three arguments are packed into one map for the model. For example, pageNo 1,
        // pageSize 20 and queryType 2 give the entries pageNo=1, pageSize=20 and queryType=2. A
        // null argument is still stored as an entry with a null value.
        Map<String,Integer> map = new HashMap<>();
        map.put("queryType",queryType);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        mModel.getQaList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QAListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<QAListBean>> qaListBeanBaseResponse) {
                        // A response that reports failure shows the server's message rather than
                        // an empty list.
                        if (qaListBeanBaseResponse.isSuccess()){
                            mRootView.getQaSuccess(qaListBeanBaseResponse.getData(),isRefresh);
                        }else {
                            mRootView.requestFailed(qaListBeanBaseResponse.getMsg(),isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is turned into display text by ResponseErrorUtils and passed
                        // with the same isRefresh the request was made with.
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t),isRefresh);
                    }
                });
    }

}
