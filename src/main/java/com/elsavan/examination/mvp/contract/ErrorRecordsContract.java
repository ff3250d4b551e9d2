/*
 * MVP contract for the paged error-records list, requested by page number and page size. Both the
 * result and the failure carry bIsRefresh back to the view.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorRecordsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 *
 * 错题集
 */
public interface ErrorRecordsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getErrorRecordsSuccess(List<ErrorRecordsBean> errorRecordsBeans, boolean bIsRefresh);
        void requestFailed(String msg, boolean bIsRefresh);
    }

    interface Model extends IModel {
        // 获取错题集数据
        Observable<BaseResponse<List<ErrorRecordsBean>>> getErrorRecords(int pageNum,int pageSize);

    }
}
