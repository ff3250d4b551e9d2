/*
 * Shows the user's invitation screen: initData sets up the status bar and title, then asks the
 * server for invite details. On success it fills in the invited-user count, the invitation code
 * and a QR code built from ServerApi.QRCODE_SERVER followed by that code. ButterKnife binding
 * happens in onCreate, after super.onCreate returns. Tapping the count opens InviteUserActivity,
 * and the back icon closes the screen.
 */
package com.elsavan.examination.mvp.ui.activity.invite;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.InviteBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.QrCodeUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import retrofit2.Response;

public class InviteActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvQrTip)
    TextView tvQrTip;
    @BindView(R.id.tvInviteUser)
    TextView tvInviteUser;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Returns the layout resource the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    /**
     * Nothing is injected here; requests go through the RequestHelper singleton instead.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets the layout draw under a transparent status bar with light status-bar icons, so the
        // header's own background shows behind them.
        mImmersionBar.fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
        tvTitle.setText("邀请入驻");

        requestQrCode();

    }

    /**
     * Shows the progress indicator and then fetches invite data; each callback hides the indicator
     * before doing anything else.
     */
    private void requestQrCode() {
        showProgress(true);
        RequestHelper.getInstance().getInviteQrCodet(new ServerCallback<BaseResponse<InviteBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<InviteBean>> response) {
                showProgress(false);
                if (response.body() != null && response.body().getData() != null) {
                    InviteBean inviteBean = response.body().getData();
                    // unbind nulls the bound fields, so this guard skips the UI updates if the
                    // response arrives after that.
                    if (tvInviteUser != null) {
                        // Appending an empty string turns the count, and on the next line the
                        // code, into text; a null String code would show as the word null.
                        tvInviteUser.setText(inviteBean.getInvitedUserNum() + "");
                        tvQrTip.setText(inviteBean.getInvitationCode() + "");
                        // The QR payload is the server prefix joined with the invitation code,
                        // drawn as a 200dp square converted to pixels, e.g. 600 px on a screen
                        // with density 3.0.
                        Bitmap qrBitmap = QrCodeUtil.createQRCodeBitmap(ServerApi.QRCODE_SERVER + inviteBean.getInvitationCode(),
                                ArmsUtils.dip2px(InviteActivity.this, 200), ArmsUtils.dip2px(InviteActivity.this, 200));
                        ivQrCode.setImageBitmap(qrBitmap);
                    }
                } else {
                    CommonUtils.toast("");
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                CommonUtils.toast(message);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all three bound clicks and tells them apart by view id; the QR image's
     * case takes no action.
     */
    @OnClick({R.id.tvInviteUser, R.id.ivQrCode, R.id.ivBack})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tvInviteUser:
                ArmsUtils.startActivity(InviteUserActivity.class);
                break;

            case R.id.ivQrCode:
                break;

            case R.id.ivBack:
                finish();
                break;
        }
    }

}
