/*
 * Shows one test entry image, loaded with Glide into iv_test1, and routes two clicks: the close
 * icon finishes the activity, and tapping the image starts AudioEvaluationActivity. The layout
 * comes from initView, and setupActivityComponent sets up no dependency injection.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.demo.AudioEvaluationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class AiKnowlegeTestActivity extends CustomNormalBaseActivity {
    @BindView(R.id.iv_test1)
    ImageView iv_test1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Glide.with(this).load(R.drawable.img_test).into(iv_test1);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_knowlege_test;
    }

    /**
     * iv_close has no bound field and is handled here only by its id.
     */
    @OnClick({R.id.iv_close, R.id.iv_test1})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_test1:
                ArmsUtils.startActivity(AudioEvaluationActivity.class);
                break;
        }
    }
}
