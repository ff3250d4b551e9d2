/*
 * When its data is set up, the screen fills a radar chart with five fixed labels and five fixed
 * scores. No value comes from a request or from the intent.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.widget.MyRadarChart;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AiTestResultActivity extends CustomNormalBaseActivity {
    @BindView(R.id.rc_radarChart)
    MyRadarChart myRadarChart;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRadarChart();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai_test_result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private void initRadarChart() {
        List<String> mLableList = new ArrayList<>();
        mLableList.add("总分");
        mLableList.add("流畅度");
        mLableList.add("完整度");
        mLableList.add("声韵分");
        mLableList.add("调型分");
        // Values pair with labels by position: the first label gets 80 and the fifth gets 70. Both
        // lists hold five entries, so add or remove from both together.
        LinkedList<Double> mDataList = new LinkedList<Double>();
        mDataList.add(80D);
        mDataList.add(60D);
        mDataList.add(90D);
        mDataList.add(100D);
        mDataList.add(70D);
        myRadarChart.setLableList(mLableList);
        myRadarChart.setDataList(mDataList);
    }
}
