/*
 * Screen that inflates a fixed layout, sets its title bar text and hides the right-side image,
 * with no component setup.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MineMiniClassActivity extends CustomNormalBaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_mini_class;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Called before tvTitle and ivRight are used on the next lines.
        initTitle();
        tvTitle.setText("我的微课");
        ivRight.setVisibility(View.GONE);

    }

    /**
     * Left empty, so nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
