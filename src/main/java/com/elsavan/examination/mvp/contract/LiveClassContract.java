/*
 * MVP contract for the live-class list, fetched with a key-value map. The success callback also
 * gets a total count alongside the page of items and the refresh flag.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 直播课程
 */
public interface LiveClassContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getLiveClassSuccess(List<LiveItemBean> liveItemBeanList, boolean isRefresh,int total);

        void getLiveClassFailed(String msg, boolean bIsRefresh);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<LiveItemBean>>> getLiveClassList(Map<String, Object> map); //直播列表

    }
}
