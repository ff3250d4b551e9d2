/*
 * Shows a splash screen and then routes the user. If the stored privacy flag is false, it opens
 * the privacy page at once. Otherwise it waits 2000 ms and then opens MainActivity or
 * DomainLoginActivity based on the stored login flag. onStart and onStop pause and restart that
 * delay so that navigation only happens while the screen is visible.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobstat.StatService;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SplashActivity extends CustomNormalBaseActivity {
    /**
     * A no-argument Handler uses the creating thread's looper, so the delayed runnable runs on the
     * UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Stays null when privacy consent is missing, which makes onStart and onStop skip their work.
     */
    private Runnable mRunnable;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Statistics collection is started with authorisation set to false before any consent
        // check.
        StatService.setAuthorizedState(this, false);
        StatService.start(this);
        Boolean isAgreePrivacy = (Boolean) SpUtils.get(SplashActivity.this,"isAgreePrivacy",false);
        if (isAgreePrivacy) {
            // isLogin is read once here and captured by the lambda, so a change during the wait is
            // not picked up.
            Boolean isLogin = (Boolean) SpUtils.get(SplashActivity.this,"isLogin",false);
            mRunnable = () -> {
                if (isLogin) {
                    ArmsUtils.startActivity(MainActivity.class);
                } else {
                    ArmsUtils.startActivity(DomainLoginActivity.class);
                }
                finish();
            };
            mHandler.postDelayed(mRunnable, 2000);
        } else {
            ArmsUtils.startActivity(PrivacyPageActivity.class);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removing before reposting keeps at most one pending run. Each return to the foreground
        // starts the full 2000 ms wait again.
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 2000);
        }
    }

    @Override
    protected void onStop() {
        // Cancelling here stops navigation while the splash is hidden. onStart posts it again.
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        super.onStop();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
