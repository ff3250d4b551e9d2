package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 注销账号: accounts belong to the user's organization, so the app cannot remove one itself. This
 * page explains what cancelling means and that the organization's administrator does it
 * (text in the layout); the button closes the page.
 */
public class CancleAccountActivity extends CustomNormalBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancle_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("注销账号");
        ivRight.setVisibility(View.GONE);
        findViewById(R.id.btnKnow).setOnClickListener(v -> finish());
    }
}
