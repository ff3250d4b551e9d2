/*
 * MVP contract for fetching a list of course locations with a key-value map. The view receives
 * either the list or a failure message.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 课程位置
 */
public interface CourseLocationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getLocationListSuccess(List<CourseLocationBean> courseLocationBeanList);
        void getLocationListFailed(String msg);
    }

    interface Model extends IModel {
        // 获取课程位置列表
        Observable<BaseResponse<List<CourseLocationBean>>> getLocationList(Map<String, Object> map);
    }
}
