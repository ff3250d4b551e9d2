/*
 * Fills the about page. The title reads 关于我们 and the right icon is hidden. The name label gets the
 * app_name string, the version label gets the installed version, and the privacy link opens
 * PrivacyDetailActivity. Nothing is injected, so setupActivityComponent stays empty.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 关于我们: the app's name and installed version, with the privacy policy one tap away.
 */
public class AboutUsActivity extends CustomNormalBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("关于我们");
        ivRight.setVisibility(View.GONE);
        TextView tvAppName = findViewById(R.id.tvAppName);
        TextView tvVersion = findViewById(R.id.tvVersion);
        tvAppName.setText(R.string.app_name);
        // The V is part of the fixed prefix, so the string from getVersion is appended as it
        // comes.
        tvVersion.setText("版本号：V" + CommonUtils.getVersion(this));
        findViewById(R.id.tvPrivacy).setOnClickListener(v -> {
            ArmsUtils.startActivity(PrivacyDetailActivity.class);
        });
    }
}
