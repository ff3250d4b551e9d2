/*
 * Provides course exam data through CourseExamService. Pre-exam info is addressed by course,
 * chapter and exam ids, and an exam result is looked up with a parameter map. Both methods return
 * the service Observable unchanged.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.CourseExamContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamPreInfo;
import com.elsavan.examination.mvp.model.service.CourseExamService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class CourseExamModel extends BaseModel implements CourseExamContract.Model {
    public CourseExamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExamPreInfo>> getExamPreInfo(String courseId, String chapterId, String examId) {
        // The three ids are forwarded in the order the service declares them. Because all three
        // are Strings, swapping arguments would compile and silently address a different course,
        // chapter or exam.
        return mRepositoryManager.obtainRetrofitService(CourseExamService.class).getExamPreInfo(courseId, chapterId, examId);
    }

    @Override
    public Observable<BaseResponse<CourseExamResultBean>> getExamResult(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CourseExamService.class).getExamResult(params);
    }
}
