/*
 * MVP contract for paged study lists: course tasks, study maps and public classes. The course list
 * is requested with a RequestBody, study maps with a Map of objects, and public classes with a Map
 * of integers. Each list result, and the shared requestFailed, comes with bIsRefresh, so the view
 * knows which load the callback answers.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 课程考试数据
 */
public interface CommonStudyListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getMapListSuccess(List<StudyMapBean> studyMapBeanList, boolean bIsRefresh);

        void getPublicClassList(List<PublicClassBean> publicClassBeanList, boolean bIsRefresh);

        /**
         * Receives one CourseTaskBean, the whole payload of getCourseList, not a list.
         */
        void getCourseListSuccess(CourseTaskBean courseTaskBeanList, boolean bIsRefresh);

        void getMapListFailed(String msg);

        void getCourseListFailed(String msg);

        void requestFailed(String msg, boolean bIsRefresh);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CourseTaskBean>> getCourseList(RequestBody requestBody);

        Observable<BaseResponse<List<StudyMapBean>>> getMapList(Map<String, Object> map); //学习地图

        Observable<BaseResponse<List<PublicClassBean>>> getPublicClassList(Map<String, Integer> map); // 公开课列表
    }
}
