/*
 * Drives DomainLoginActivity's get-code button. While the countdown runs, the button shows the
 * remaining seconds and is disabled. When it ends, the text, colours and clickability come back.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.CountDownTimer;

import com.elsavan.examination.R;

class GetCodeCountDownTimer extends CountDownTimer {
    final DomainLoginActivity activity;

    GetCodeCountDownTimer(DomainLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Returns early when the button field is null. Whole seconds come from integer division:
        // 59400 ms left shows 59.
        if (activity.btnGetCode == null) return;
        activity.btnGetCode.setText((millisUntilFinished / 1000) + "秒后重发");
        activity.btnGetCode.setEnabled(false);
        activity.btnGetCode.setClickable(false);
        activity.btnGetCode.setTextColor(activity.getResources().getColor(R.color._D6D6D6));
        activity.btnGetCode.setBackground(activity.getDrawable(R.drawable.reset_pwd_input_border));
    }

    @Override
    public void onFinish() {
        // Same null guard; the button is enabled only after its text, colour and background are
        // restored.
        if (activity.btnGetCode == null) return;
        activity.btnGetCode.setText("重新获取");
        activity.btnGetCode.setTextColor(activity.getResources().getColor(R.color.main_green_color));
        activity.btnGetCode.setBackground(activity.getDrawable(R.drawable.green_border_bg_5_r));
        activity.btnGetCode.setEnabled(true);
        activity.btnGetCode.setClickable(true);
    }
}
