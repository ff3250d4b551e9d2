/*
 * MVP contract for the paged news list, requested by page number and page size. Success and
 * failure both pass bIsRefresh back to the view.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 资讯列表
 */
public interface InfoListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getInfoListSuccess(InfoListBean infoListBean, boolean bIsRefresh);

        void requestFailed(String msg, boolean bIsRefresh);
    }

    interface Model extends IModel {
        Observable<BaseResponse<InfoListBean>> getInfoList(Integer pageNum,Integer pageSize);
    }
}
