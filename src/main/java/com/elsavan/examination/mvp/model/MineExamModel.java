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
     * Current exams, selected by queryType. pageNo and pageSize go to the service unchecked.
     */
    @Override
    public Observable<BaseResponse<List<MineExamBean>>> getCurExam(int queryType, int pageNo,
                                                                   int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineExamService.class)
                .examCurList(queryType, pageNo, pageSize);
    }

    /**
     * Past exams take a queryType plus several statuses at once. startDate and endDate are passed
     * as strings without parsing, so the caller must supply the format the service expects.
     */
    @Override
    public Observable<BaseResponse<List<MineExamBean>>> getPastExam(int queryType, int pageNo,
                                                                    int pageSize, int[] examStatus,
                                                                    String startDate,
                                                                    String endDate) {
        return mRepositoryManager.obtainRetrofitService(MineExamService.class)
                .examPastList(queryType, pageNo, pageSize, examStatus, startDate, endDate);
    }
}
