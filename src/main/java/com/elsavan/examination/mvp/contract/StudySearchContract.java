/*
 * MVP contract for study search. Model methods return observables of wrapped server responses for
 * course tasks, study maps and public classes, and View methods receive success or failure for
 * each query, with a refresh flag passed along.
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
 * 学习搜索：课程任务、学习地图、公开课
 */
public interface StudySearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getCourseListSuccess(CourseTaskBean courseTaskBean, boolean refresh);

        void getCourseListFailed(String message, boolean refresh);

        void getMapListSuccess(List<StudyMapBean> list, boolean refresh);

        void getMapListFailed(String message, boolean refresh);

        void getPublicClassList(List<PublicClassBean> list, boolean refresh);

        void getPublicClassListFailed(String message, boolean refresh);

        /**
         * A general failure callback, separate from the per-list failure methods above.
         */
        void requestFailed(String error, boolean refresh);
    }

    interface Model extends IModel {
        /**
         * The course query is sent as a request body, while the map and public class searches take
         * key-value query maps.
         */
        Observable<BaseResponse<CourseTaskBean>> getCourseList(RequestBody body);

        Observable<BaseResponse<List<StudyMapBean>>> getMapList(Map<String, Object> map);

        Observable<BaseResponse<List<PublicClassBean>>> getPublicSearchResult(Map<String, Object> queryMap);
    }
}
