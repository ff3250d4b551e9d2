/*
 * Shows the "my courses" screen: it supplies the layout, sets the title, hides the right-hand icon
 * and binds views in onCreate, with no component injection.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的课程
 * <p>
 */
public class MineCourseActivity extends CustomNormalBaseActivity {

    /**
     * Left empty because this screen has no dependencies to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("我的课程");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


}
