package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.MineExamContract;
import com.elsavan.examination.mvp.model.entity.responsebody.MineExamBean;
import com.elsavan.examination.mvp.model.service.MineExamService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能描述：我的考试列表查询
 */
public class MineExamModel extends BaseModel implements MineExamContract.Model {

    public MineExamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Current exams filter by one status value. pageNum and pageSize go to the service unchecked.
     */
    @Override
    public Observable<BaseResponse<List<MineExamBean>>> getCurExam(int pageNum, int pageSize,
                                                                   int status) {
        return mRepositoryManager.obtainRetrofitService(MineExamService.class)
                .examCurList(pageNum, pageSize, status);
    }

    /**
     * Past exams take several statuses at once plus an exam type. beginTime and endTime are passed
     * as strings without parsing, so the caller must supply the format the service expects.
     */
    @Override
    public Observable<BaseResponse<List<MineExamBean>>> getPastExam(int pageNum, int pageSize,
                                                                    int examType, int[] status,
                                                                    String beginTime,
                                                                    String endTime) {
        return mRepositoryManager.obtainRetrofitService(MineExamService.class)
                .examPastList(pageNum, pageSize, examType, status, beginTime, endTime);
    }
}
