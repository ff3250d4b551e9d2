/*
 * A menu screen titled "AI" with the right title icon hidden, whose three buttons each open a
 * different activity.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.demo.AiPlayActivity;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class AiTestActivity extends CustomNormalBaseActivity {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first, before tvTitle and ivRight are used below.
        initTitle();

        tvTitle.setText("AI");
        ivRight.setVisibility(View.GONE);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai_test;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.tv_aiPractice, R.id.tv_knowlegeTest, R.id.tv_anchor})
    public void onViewClicked(View view) {
        // This runs on the clicked view before any screen is started.
        ViewUtils.disableViewForAWhile(view, 1000);
        // Only the three ids wired by the binding reach this method; any other id would start
        // nothing.
        switch (view.getId()) {
            case R.id.tv_aiPractice:
                ArmsUtils.startActivity(AiPlayActivity.class);
                break;
            case R.id.tv_knowlegeTest:
                ArmsUtils.startActivity(AiKnowlegeTestActivity.class);
                break;
            case R.id.tv_anchor:
                ArmsUtils.startActivity(AiAnchorSynActivity.class);
                break;
        }

    }
}
