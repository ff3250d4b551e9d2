/*
 * Shows the signed-in user's profile page and its menu. The page lists name, employee id,
 * face-collection status, avatar with its audit state, points, credits and study time.
 * refreshUserData asks the presenter for user info and points, and the presenter answers through
 * the MineContract.View callbacks, which fill the views, copy fields into SpUtils and end any
 * pull-to-refresh. The avatar is kept as a JPEG in the app cache directory, and showAndSaveImg,
 * downloadAvatar, showUserIcon and the big-photo entry each rebuild that same path from the stored
 * userName. Version checks pass a source flag, 0 from initData and 1 from the version row, that
 * decides whether a "latest version" or failure toast appears. A confirmed update downloads
 * through the presenter and then opens the package installer.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.di.component.DaggerMineComponent;
import com.elsavan.examination.di.module.MineModule;
import com.elsavan.examination.mvp.contract.MineContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ApkVersionBean;
import com.elsavan.examination.mvp.model.entity.responsebody.TenantBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;
import com.elsavan.examination.mvp.presenter.MinePresenter;
import com.elsavan.examination.mvp.ui.activity.certifications.CertificationListActivity;
import com.elsavan.examination.mvp.ui.activity.error_title_feedback.ErrorTitleRecordActivity;
import com.elsavan.examination.mvp.ui.activity.invite.InviteActivity;
import com.elsavan.examination.mvp.ui.activity.log.LocalLogReaderActivity;
import com.elsavan.examination.mvp.ui.activity.skills_certification.SkillsCertificationActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyResultsActivity;
import com.elsavan.examination.mvp.ui.activity.user.AboutUsActivity;
import com.elsavan.examination.mvp.ui.activity.user.CancleAccountActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.mvp.ui.activity.user.ManageActivity;
import com.elsavan.examination.mvp.ui.activity.user.MyFollowsActivity;
import com.elsavan.examination.mvp.ui.activity.user.PrivacyDetailActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserImageActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.CustomPopupWindowUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.ImageUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.drippush.DripPushClient;
import com.iflytek.mobilex.utils.PackageUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Dagger injection in setupFragmentComponent supplies mPresenter, which every data request here
 * goes through.
 */
public class MineFragment extends BaseSupportFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_userInfo)
    RoundImageView iv_userInfo;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_checkState)
    TextView tv_checkState;
    @BindView(R.id.icon_tips)
    TextView icon_tips;
    @BindView(R.id.tvCredits)
    TextView tvCredits;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvClassHour)
    TextView tvClassHour;

    @BindView(R.id.tvAppVersion)
    TextView tv_appVersion;
    @BindView(R.id.llManage)
    LinearLayout llManage;
    @BindView(R.id.tvGoManage)
    TextView tvGoManage;
    @BindView(R.id.tvInvite)
    TextView tv_Invite;
    @BindView(R.id.tvLogout)
    TextView tv_logout;


    /**
     * Avatar audit status from the last user info: 1 approved, 0 under review, 2 rejected. While
     * it is 0, the take-photo and album options refuse to run. It keeps its int default of 0 until
     * getInfoSuccess sets it, and getInfoSuccess skips it when faceState is 3.
     */
    private int iconState;

    /**
     * Root view inflated in initView and returned to the fragment framework.
     */
    private View mBaseView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds a MineModule built on this view into the app-level component and injects this
        // fragment, which provides the presenter.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mBaseView = inflater.inflate(R.layout.layout_fragment_mine, container, false);

        //长按进入local log 界面
        mBaseView.findViewById(R.id.rlVersion).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ArmsUtils.startActivity(LocalLogReaderActivity.class);
                // Returning true consumes the long press, so a long press on the version row opens
                // only the log reader and does not also run a version check.
                return true;
            }
        });
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh listener is set before the first load. The automatic check uses source 0, so
        // it stays silent when the app is current or when the check fails.
        initRefresher();
        refreshUserData();

        checkAppVersion(0);
    }

    /**
     * Sends two independent requests. User info comes back in getInfoSuccess or requestFailed, and
     * points come back in getUserPointsSuccess. This runs from initData, onResume, pull-to-refresh
     * and the EventBus messages below.
     */
    public void refreshUserData() {
        mPresenter.getUserInfo();
        mPresenter.getUserPoints();
    }

    /**
     * Runs on the main thread because it touches views. Only the two listed strings reload data,
     * and any other posted String, including "homepageEntranceRefresh", is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNewAvatar(String msg) {
        if ("updateAvatarSuccess".equals(msg)) {
            refreshUserData();
        } else if ("homepageRefresh".equals(msg)) {
            refreshUserData();
        }
    }

    /**
     * With forceDownload false and a cached file present, this shows the file without a network
     * call. Otherwise the presenter downloads into avatarImg and reports through
     * downloadAvatarSuccess or downloadAvatarFailed. For example, a stored userName "alice" gives
     * <cacheDir>/alice_userIcon.jpg, and with no stored name the file is "default_userIcon.jpg".
     */
    public void downloadAvatar(boolean forceDownload) {
        String userName = (String) SpUtils.get(getActivity(), "userName", "default");
        String avatarImg = getActivity().getCacheDir().getAbsolutePath() + File.separator + userName + "_userIcon.jpg";
        //下载头像
        if (forceDownload || !FileUtils.isFileExist(avatarImg)) {
            mPresenter.downloadAvatar(avatarImg);
        } else {
            ImageUtils.setImageFromFile(iv_userInfo, avatarImg, getResources());
        }
    }

    /**
     * Shows the installed version with a "v" prefix, so "2.1.0" becomes "v2.1.0". The source value
     * is handed back unchanged in apkVersionCheckSuccess or apkVersionCheckFailed.
     */
    public void checkAppVersion(int source) {
        String version = CommonUtils.getVersion(getActivity());
        tv_appVersion.setText("v" + version);
        mPresenter.checkAppVersion(getActivity(), source);
    }

    /**
     * One handler serves every id listed in the annotation, and each of those ids has a case
     * below. A new clickable view needs an entry in both places.
     */
    @OnClick({R.id.tv_privacy, R.id.tv_aboutUs, R.id.tvCancleAccount, R.id.rlVersion, R.id.tvClearCache, R.id.tvFeedBack, R.id.tvCertification, R.id.tvMyCertification, R.id.llCredits, R.id.llIntegral, R.id.llClassHour, R.id.tvStatics, R.id.tvHelp, R.id.tvError, R.id.tvFollows, R.id.tvGoManage, R.id.tvInvite, R.id.tvLogout, R.id.ll_userDetail, R.id.iv_userInfo})
    public void onViewClicked(View view) {
        // Disables the tapped view for 1000 ms so a double tap cannot open the same screen twice.
        ViewUtils.disableViewForAWhile(view, 1000);

        switch (view.getId()) {
            case R.id.tv_aboutUs://关于我们
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.tv_privacy://隐私政策
                ArmsUtils.startActivity(PrivacyDetailActivity.class);
                break;
            case R.id.tvCancleAccount://注销账号
                ArmsUtils.startActivity(CancleAccountActivity.class);
                break;
            case R.id.ll_userDetail:
                ArmsUtils.startActivity(UserInfoActivity.class);
                break;
            case R.id.llClassHour://课时
                String classHour = tvClassHour.getText().toString();

                // Drops only the last character when the text contains h, m or s anywhere. For
                // example, "12h" becomes "12", while "1h30m" becomes "1h30".
                if (!TextUtils.isEmpty(classHour) && (classHour.contains("h") || classHour.contains("m") || classHour.contains("s"))) {
                    classHour = classHour.substring(0, classHour.length() - 1);
                }
                // The first argument picks the figure shown: 2 for class hours, 1 for credits and
                // 0 for points, each passed as the text currently on screen.
                StudyResultsActivity.intentToStudyResults(2, mContext, classHour);
                break;
            case R.id.llCredits://学分
                String xuefen = tvCredits.getText().toString();
                StudyResultsActivity.intentToStudyResults(1, mContext, xuefen);
                break;
            case R.id.llIntegral://积分
                String jifen = tvIntegral.getText().toString();
                StudyResultsActivity.intentToStudyResults(0, mContext, jifen);
                break;
            case R.id.tvClearCache:
                // The size shown is the external cache folder plus the "business_share_data"
                // preferences file.
                String cacheFilePath = getActivity().getExternalCacheDir().getPath();//缓存大小
                String shareFilePath = CommonUtils.getSharedPrefsFile(getActivity(), "business_share_data").getAbsolutePath();
                long cacheSize = 0;
                if (com.iflytek.mobilex.utils.FileUtils.isFolderExist(cacheFilePath)) {
                    cacheSize = com.elsavan.examination.utils.FileUtils.getFolderSize(new File(cacheFilePath));
                }
                long shareSize = 0;
                if (FileUtils.isFileExist(shareFilePath)) {
                    shareSize = new File(shareFilePath).length();
                    // A preferences file under 100 bytes counts as zero. For example, a 2,048-byte
                    // cache plus an 80-byte file is reported as 2,048 bytes.
                    if (shareSize < 100) {
                        shareSize = 0;
                    }
                }
                long totalSize = cacheSize + shareSize;
                String size = com.elsavan.examination.utils.FileUtils.FormetFileSize(totalSize);

                CommonUtils.showHint(getActivity(), "文件大小：" + size, "清除缓存", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes the external cache folder, then asks the presenter to clean its
                        // part. The success toast shows at once and does not wait on either call.
                        com.iflytek.mobilex.utils.FileUtils.deleteFile(cacheFilePath);
                        mPresenter.cleanChache(getActivity());
                        CommonUtils.toast("清除缓存成功");
                    }
                }, "取消");
                break;
            case R.id.rlVersion://版本更新
                // Source 1 marks a manual check, so the user gets a toast both when the app is
                // current and when the check fails.
                checkAppVersion(1);
                break;
            case R.id.tvHelp://帮助中心
                // Help, feedback and statistics only show a placeholder toast.
                CommonUtils.toast("别急，紧急建设中~");

                break;
            case R.id.tvError://问题记录
                ArmsUtils.startActivity(ErrorTitleRecordActivity.class);

                break;
            case R.id.tvFollows://我的关注
                ArmsUtils.startActivity(MyFollowsActivity.class);
                break;
            case R.id.tvCertification://技能认证
                ArmsUtils.startActivity(SkillsCertificationActivity.class);
                break;
            case R.id.tvFeedBack://问题反馈
                CommonUtils.toast("别急，紧急建设中~");
                break;
            case R.id.tvStatics://学题统计
                CommonUtils.toast("别急，紧急建设中~");

                break;
            case R.id.iv_userInfo:
                //查看头像
                showPopupSelectView();
                break;
            case R.id.tvGoManage:
                ArmsUtils.startActivity(ManageActivity.class);
                break;
            case R.id.tvInvite://好友邀请
                ArmsUtils.startActivity(InviteActivity.class);
                break;
            case R.id.tvLogout:
                //个人信息界面退出登录
                String warningText = "确认退出登录？";
                String ensureText = "退出登录";
                // The confirm button is drawn in red_hint_color. Cancelling does nothing.
                CommonUtils.showHint(getActivity(), warningText, null, ensureText, getContext().getResources().getColor(R.color.red_hint_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //注销设备
                        disableUserDevice();
                        // disableUserDevice only issues its request, and this line pauses the main
                        // thread 100 ms before logOut runs. An interruption here is swallowed.
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {

                        }
                        //退出
                        logOut();
                    }
                }, "取消");
                break;
            case R.id.tvMyCertification:
                ArmsUtils.startActivity(CertificationListActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so changes made in screens such as
        // UserInfoActivity or UserImageActivity show up here.
        refreshUserData();
    }

    private void logOut() {
        // The auth code is read before any cleanup, because the logout request needs it.
        String authCode = (String) SpUtils.get(getContext(), "authCode", "");
        //停止推送服务
        if (DripPushClient.getInstance().getPushState()) {
            try {
                DripPushClient.getInstance().stopDripPushWork();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both callbacks do the same work, so a failed server logout still clears local user data
        // and returns to the login screen.
        RequestHelper.getInstance().logout(authCode, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                CommonUtils.clearUserInfo(getContext());//清理数据

                // Closing every activity before starting the login screen leaves login as the only
                // screen in the app.
                ArmsUtils.killAll();//杀死所有的activity
                ArmsUtils.startActivity(DomainLoginActivity.class);
            }

            @Override
            public void onError(int code, String err) {
                CommonUtils.clearUserInfo(getContext());//清理数据

                ArmsUtils.killAll();//杀死所有的activity
                ArmsUtils.startActivity(DomainLoginActivity.class);
            }
        });
    }

    /**
     * 登出设备
     */
    public void disableUserDevice() {
        // Sends the stored notification device id, or "" when none is stored, with platform "1".
        // The outcome is only logged.
        String authCode = (String) SpUtils.get(getActivity(), "authCode", "");
        Map<String, String> param = new HashMap<>();
        param.put("deviceId", (String) SpUtils.get(getActivity(), "notification_deviceid", ""));
        param.put("platform", "1");
        RequestHelper.getInstance().disableUserDevice(authCode, CommonUtils.generateRequestBody(param), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.i("test111 disableUserDevice---" + " onResponse" + response.code());
            }

            @Override
            public void onError(int code, String msg) {
                Timber.e("test111 disableUserDevice---" + " onError: code==" + code + "   err==" + msg);
            }
        });

    }


    /**
     * Unused contract hooks: setData ignores its argument, and showMessage displays nothing.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getInfoSuccess(UserInfoBean userInfoBean) {
        // Ends the refresh spinner as a success even when userInfoBean is null.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }

        if (userInfoBean != null) {
            tv_userName.setText(userInfoBean.getFullName());
            tv_idcard.setText(userInfoBean.getEmployeeId());
            // Face state 0 is approved (green), 1 is rejected (red), 2 is under review (orange),
            // and any other value is "not collected" (red) with the default avatar.
            if (userInfoBean.getFaceState() == 0) {
                //认证通过
                tv_checkState.setText("审核通过");
                tv_checkState.setBackground(getResources().getDrawable(R.drawable.green_gradient_bg));
            } else if (userInfoBean.getFaceState() == 1) {
                tv_checkState.setText("审核不通过");
                tv_checkState.setBackground(getResources().getDrawable(R.drawable.red_gradient_bg));
            } else if (userInfoBean.getFaceState() == 2) {
                tv_checkState.setText("审核中");
                tv_checkState.setBackground(getResources().getDrawable(R.drawable.orange_gradient_bg));
            } else {
                tv_checkState.setText("未采集");
                tv_checkState.setBackground(getResources().getDrawable(R.drawable.red_gradient_bg));
                iv_userInfo.setImageDrawable(mContext.getDrawable(R.mipmap.nav_photo_user));

            }

            // Only faceState 3 skips the avatar block, leaving the placeholder set above and the
            // previous iconState. A value such as 5 sets the placeholder above and then still
            // loads the avatar below according to its audit state.
            if (userInfoBean.getFaceState() != 3) {
                iconState = userInfoBean.getHeadPortraitAuditStatus();
                //如果有头像，则显示头像
                String lastHeader = userInfoBean.getHistoricalHeadPortrait();

                //用户头像
                String avatar = userInfoBean.getAvatar();
                // An approved avatar shows the current image. One under review or rejected shows
                // the historical head portrait instead. Any other status shows the placeholder
                // with an empty tip.
                if (iconState == 1) {
                    icon_tips.setText("已审核");
                    showAndSaveImg(avatar);
                } else if (iconState == 0) {
                    icon_tips.setText("审核中");
                    showAndSaveImg(lastHeader);
                } else if (iconState == 2) {
                    icon_tips.setText("未通过");
                    showAndSaveImg(lastHeader);
                } else {
                    iv_userInfo.setImageDrawable(mContext.getDrawable(R.mipmap.nav_photo_user));
                    icon_tips.setText("");
                }

            }

            // Caches these fields, and the whole bean as JSON under "userinfo", so other screens
            // can read them from SpUtils.
            SpUtils.put(mContext, "is_face_collected", userInfoBean.getFaceState());
            SpUtils.put(mContext, "workNumber", userInfoBean.getEmployeeId());
            SpUtils.put(mContext, "nickName", userInfoBean.getFullName());
            String userInfo = new Gson().toJson(userInfoBean);
            SpUtils.put(mContext, "userinfo", userInfo);


            //默认租户为体验中心或演示中心时展示入口
            boolean isOnlineTenant = false;
            // A null tenant list leaves isOnlineTenant false, which hides the entries. Only a
            // default tenant (isDefault 1) with one of the two listed names counts, and the first
            // match stops the loop.
            if (userInfoBean.getTenantList() != null) {
                for (TenantBean tenantBean : userInfoBean.getTenantList()) {
                    if (tenantBean.getIsDefault() == 1 && ("体验中心".equals(tenantBean.getBusiName()) || "演示中心".equals(tenantBean.getBusiName()))) {
                        isOnlineTenant = true;
                        break;
                    }
                }
            }

            if (isOnlineTenant) {
                //展示入口
                llManage.setVisibility(View.VISIBLE);
                tv_Invite.setVisibility(View.VISIBLE);
                // Posted on every refresh that shows the entries. This fragment's own subscriber
                // ignores this string, so it starts no reload loop here.
                EventBus.getDefault().post("homepageEntranceRefresh");
            } else {
                //隐藏入口
                llManage.setVisibility(View.GONE);
                tv_Invite.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Loads the URL as a bitmap sized width by width; a 1080-pixel-wide screen requests 1080×1080.
     * On success it saves a JPEG at quality 100 to the shared avatar path. Both listener methods
     * return false, so Glide still places the result, or handles the failure, in iv_userInfo. A
     * failed load leaves the cached file untouched.
     */
    private void showAndSaveImg(String imageUrl) {


        int width = mContext.getResources().getDisplayMetrics().widthPixels;


        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .override(width, width)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        //保存头像到缓存目录
                        String userName = (String) SpUtils.get(mContext, "userName", "default");
                        String avatarImg = mContext.getCacheDir().getAbsolutePath() + File.separator + userName + "_userIcon.jpg";
                        // Removes the previous cached avatar before the new one is written to the
                        // same name.
                        FileUtils.existDelet(avatarImg);
                        File imageFile = new File(avatarImg);
                        try {
                            FileOutputStream fos = new FileOutputStream(imageFile);
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .into(iv_userInfo);
    }

    @Override
    public void requestFailed(String msg) {
        // Ends the spinner as failed. The views keep their previous values.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void downloadAvatarSuccess() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
        // Shows the file the presenter just wrote at the shared avatar path.
        showUserIcon();
    }

    @Override
    public void downloadAvatarFailed(String msg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        // A failed download shows the default avatar.
        iv_userInfo.setImageDrawable(mContext.getDrawable(R.mipmap.nav_photo_user));
    }

    @Override
    public void apkVersionCheckSuccess(ApkVersionBean result, int source) {
        int curVersionCode = PackageUtils.getAppVersionCode(getActivity());
        // The test is inequality, not greater-than, so a server code of 11 against an installed 12
        // also shows the hint. A null result or null code falls through, and on a manual check the
        // user is told the app is current.
        if (result != null && result.getVersionInt() != null && curVersionCode != result.getVersionInt()) {
            showUpdateHint(result.getApkVersion(), result.getDownUrl(), result.getEnforceTag());
        } else if (source == 1) {
            //如果手动更新，要提示
            CommonUtils.toast("当前已是最新版本");
        }
    }

    /**
     * 弹出版本更新提示，enforceTag 为 1 时显示取消按钮
     */
    private void showUpdateHint(String postMsg, String downloadUrl, int enforceTag) {
        // Full-screen popup anchored on tvCredits. The key listener returns false, so it consumes
        // no key events.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_hint, null);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v1, keyCode, event) -> false);

        window.showAtLocation(tvCredits, Gravity.CENTER, 0, 0);

        TextView tvContent = view.findViewById(R.id.tvHintContent);
        TextView tv_title = view.findViewById(R.id.tvHintTitle);
        TextView tv_ensure = view.findViewById(R.id.tvEnsure);
        TextView tv_cancel = view.findViewById(R.id.tvCancel);
        tv_title.setText("版本更新");
        tv_ensure.setText("立即更新");
        tvContent.setText("检测到有更新版本" + postMsg + "，是否更新？");
        // With any value other than 1, "update now" is the only button that closes the window.
        if (enforceTag == 1) {
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
        tv_cancel.setOnClickListener(v -> window.dismiss());
        // Resets and shows the progress popup before starting the download, which happens only
        // while a presenter exists. Progress then arrives in apkDownloadProgress.
        tv_ensure.setOnClickListener(v -> {
            window.dismiss();
            //显示下载进度
            CustomPopupWindowUtils.reset();
            CustomPopupWindowUtils.getInstance(getActivity()).show();
            if (null != mPresenter) {
                mPresenter.downloadApp(mContext, downloadUrl);
            }
        });
    }

    @Override
    public void apkVersionCheckFailed(String errorMsg, int source) {
        if (source == 1) {
            CommonUtils.toast("版本检测失败，请重试");
        }
    }

    @Override
    public void apkDownloadSuccess(String path) {
        // Hides the progress popup before launching the installer.
        CustomPopupWindowUtils.getInstance(getActivity()).dimiss();
        File apkfile = new File(path);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri uri = FileProvider.getUriForFile(mContext, "com.iflytek.examination.izf.fileProvider", apkfile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
            }
            getActivity().startActivity(intent);
            // Finishes the host activity once the installer starts. Any exception is only logged.
            getActivity().finish();
        } catch (Exception e) {
            Timber.e("installApk 安装更新包出现异常" + e.toString());
        }
    }

    @Override
    public void apkDownloadProgress(int progress) {
        Timber.e("progress:" + progress);
        // Passes each progress value straight to the shared progress popup.
        CustomPopupWindowUtils.getInstance(getActivity()).setProgress(progress);
    }

    @Override
    public void apkDownloadFailed(String errorMsg) {
        // Tells the user the download failed and hides the progress popup.
        CommonUtils.toast("下载失败，请重试");
        CustomPopupWindowUtils.getInstance(getActivity()).dimiss();
    }

    @Override
    public void getUserPointsSuccess(UserPointsBean userPointsBean) {
        if (userPointsBean != null) {
            // Points and credits are shown as plain numbers. Study time arrives in seconds and is
            // formatted by DateUtils; the llClassHour click later reads this text back.
            tvIntegral.setText("" + userPointsBean.getPoints());
            tvCredits.setText("" + userPointsBean.getCredits());
            tvClassHour.setText(DateUtils.formatStudyTimeSec(userPointsBean.getTotalStudyTime()));
        }
    }

    private void showUserIcon() {
        String userName = (String) SpUtils.get(getActivity(), "userName", "default");
        String avatarImg = getActivity().getCacheDir().getAbsolutePath() + File.separator + userName + "_userIcon.jpg";
        // Skips the update while the bound view is null. When the file cannot be decoded,
        // setImageFromFile returns false and the default avatar is shown.
        if (iv_userInfo != null) {
            boolean result = ImageUtils.setImageFromFile(iv_userInfo, avatarImg, getResources());
            if (!result) {
                iv_userInfo.setImageDrawable(mContext.getDrawable(R.mipmap.nav_photo_user));
            }
        }
    }

    private void initRefresher() {
        // A pull calls refreshUserData. The spinner is ended by getInfoSuccess, requestFailed or
        // the avatar callbacks, not by the points callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshUserData();
            }
        });


        //不支持上拉加载
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * 查看头像、拍照、从图库选择
     */
    public View showPopupSelectView() {
        // Tapping llWindow dismisses the popup. The options open UserImageActivity in mode 1
        // (view), 2 (camera) or 3 (gallery). The returned view is not used by the click handler.
        View contentView = CustomPopupWindow.inflateView(getActivity(), R.layout.view_popup_select_item);
        CustomPopupWindow customPopupWindow =
                CustomPopupWindow.builder()
                        .contentView(contentView)
                        .customListener(contentView1 -> {

                        })
                        .backgroundDrawable(new ColorDrawable(0x95000000))
                        .build();
        customPopupWindow.setClippingEnabled(true);
        customPopupWindow.show();
        contentView.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_showBigPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopupWindow.dismiss();
                //查看大图
                String userName = (String) SpUtils.get(getActivity(), "userName", "default");
                String avatarImg = getActivity().getCacheDir().getAbsolutePath() + File.separator + userName + "_userIcon.jpg";
                // The large view opens only when the shared cache file exists; otherwise the user
                // is told there is no avatar.
                if (FileUtils.isFileExist(avatarImg)) {
                    UserImageActivity.startUserImageActivity(getActivity(), 1);
                } else {
                    CommonUtils.toast("暂无头像");
                }
            }
        });
        contentView.findViewById(R.id.tv_takePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopupWindow.dismiss();
                //拍照
                if (iconState == 0) {
                    CommonUtils.toast("头像审核中,不可修改");
                    return;
                }
                PermissionUtil.launchCameraAndStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionBefore() {
                        CommonUtils.showPermissionTipsBefore(1);
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        UserImageActivity.startUserImageActivity(getActivity(), 2);
                    }

                    // A plain denial does nothing, while a "never ask again" denial shows a dialog
                    // naming the first denied permission.
                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        CommonUtils.showPermissionDialogTipsAfter(getActivity(), permissions.get(0));
                    }
                }, new RxPermissions(getActivity()), RxErrorHandler.builder()
                        .with(getActivity())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                            }
                        })
                        .build());
            }
        });
        contentView.findViewById(R.id.tv_selctFromAlbums).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopupWindow.dismiss();
                //从图库中选择
                if (iconState == 0) {
                    CommonUtils.toast("头像审核中,不可修改");
                    return;
                }
                // The gallery needs only storage permission, and otherwise follows the camera flow
                // above.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionBefore() {
                        CommonUtils.showPermissionTipsBefore(2);
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        UserImageActivity.startUserImageActivity(getActivity(), 3);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        CommonUtils.showPermissionDialogTipsAfter(getActivity(), permissions.get(0));
                    }
                }, new RxPermissions(getActivity()), RxErrorHandler.builder()
                        .with(getActivity())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                            }
                        })
                        .build());
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the popup without any action.
                customPopupWindow.dismiss();
            }
        });
        return contentView;
    }
}
