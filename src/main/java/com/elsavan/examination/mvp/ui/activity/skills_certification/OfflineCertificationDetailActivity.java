/*
 * Shows one offline assessment. initData finds the views, sets up the title bar, reads the id
 * extra and requests the detail while a progress indicator shows. The success callback passes a
 * non-null result to setDetail, which fills each text view with a label and turns the numeric
 * result into a colored status word. An error hides the progress and shows the server message as a
 * toast; a null result leaves the views as the layout defines them.
 */
package com.elsavan.examination.mvp.ui.activity.skills_certification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.OfflineCertificationBean;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import retrofit2.Response;

/**
 * 线下考评详情: one offline assessment step of a skill certification. SkillsItemDelegate starts it
 * with the extra "relationId", the assessment id (GET platform/certify/getOfflineTrainDetail?trainId).
 */
public class OfflineCertificationDetailActivity extends CustomNormalBaseActivity {

    TextView tvTrainName;
    TextView tvTrainTime;
    TextView tvAddress;
    TextView tvEvaluator;
    TextView tvResult;
    TextView tvScore;
    TextView tvRemark;

    /**
     * Left empty: this screen injects nothing and calls RequestHelper directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_offline_certification_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTrainName = findViewById(R.id.tvTrainName);
        tvTrainTime = findViewById(R.id.tvTrainTime);
        tvAddress = findViewById(R.id.tvAddress);
        tvEvaluator = findViewById(R.id.tvEvaluator);
        tvResult = findViewById(R.id.tvResult);
        tvScore = findViewById(R.id.tvScore);
        tvRemark = findViewById(R.id.tvRemark);
        initTitle();
        tvTitle.setText("线下考评");
        ivRight.setVisibility(View.GONE);
        // A missing extra gives null, which is passed to the request unchanged.
        String relationId = getIntent().getStringExtra("relationId");
        showProgress(true);
        RequestHelper.getInstance().getOfflineCertificationDetail(relationId, new ServerCallback<BaseResponse<OfflineCertificationBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<OfflineCertificationBean>> response) {
                showProgress(false);
                // With null data the progress still closes, but every detail field stays as laid
                // out.
                OfflineCertificationBean bean = response.body().getData();
                if (bean != null) {
                    setDetail(bean);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
            }
        });
    }

    private void setDetail(OfflineCertificationBean bean) {
        tvTrainName.setText(bean.getTrainName());
        // The start and end times are joined as 考评时间：<start> 至 <end>; a null time shows as the
        // text null, because string concatenation writes null that way.
        tvTrainTime.setText("考评时间：" + bean.getStartTime() + " 至 " + bean.getEndTime());
        tvAddress.setText("考评地点：" + bean.getAddress());
        tvEvaluator.setText("考评人：" + bean.getEvaluator());
        // Same result values as the step list: -1 not passed, 1 passed, anything else waiting.
        int executeResult = bean.getExecuteResult();
        // Passed shows in green, not passed in red, and any other value in _F9B946; for example,
        // both 0 and 2 show 待考评.
        if (executeResult == 1) {
            tvResult.setText("已通过");
            tvResult.setTextColor(getResources().getColor(R.color.main_green_color));
        } else if (executeResult == -1) {
            tvResult.setText("未通过");
            tvResult.setTextColor(getResources().getColor(R.color.red_hint_color));
        } else {
            tvResult.setText("待考评");
            tvResult.setTextColor(getResources().getColor(R.color._F9B946));
        }
        // A null score shows as -- and a null remark as nothing after the label, so both labels
        // always appear.
        tvScore.setText("成绩：" + (bean.getScore() == null ? "--" : bean.getScore()));
        tvRemark.setText("考评意见：" + (bean.getRemark() == null ? "" : bean.getRemark()));
    }
}
