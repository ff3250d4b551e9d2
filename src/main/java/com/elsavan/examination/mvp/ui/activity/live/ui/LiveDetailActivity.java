/*
 * Shows the detail page of one live session and moves the user into it. Every resume or
 * pull-to-refresh asks the presenter for the room details, and the reply is turned into a header
 * row, lecturer rows and a description row in a multi-type list. The same reply sets the bottom
 * button according to the live status. Before the start, a one-second countdown reloads the page
 * when it reaches zero. During the live, the button runs a permission check, loads the live
 * configuration, calls the presenter's enter-room request and initialises the AV manager before
 * opening LiveActivity. After the end it offers replay and, for room role 2, lecturer rating.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.configs.LiveConfigsManager;
import com.elsavan.examination.di.component.DaggerLiveDetailComponent;
import com.elsavan.examination.di.module.LiveDetailInfoModule;
import com.elsavan.examination.mvp.contract.LiveDetailContract;
import com.elsavan.examination.mvp.model.entity.app.LiveDetailPageHeaderBean;
import com.elsavan.examination.mvp.presenter.LiveDetailPresenter;
import com.elsavan.examination.mvp.ui.activity.live.model.RatingPostBody;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoLocalBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveDetailItemDesc;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveDetailItemHeader;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveDetailItemTeachers;
import com.elsavan.examination.mvp.ui.activity.live.ui.views.RatingUtils;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.NetWorkUtils;
import com.elsavan.examination.utils.PermissionManager;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.edu.avcommon.FlyRtcAvInitConfig;
import com.iflytek.edu.avmerge.FlyAVCallback;
import com.iflytek.edu.avmerge.FlyAVManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.meeting.model.TxTrtcManager;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Presenter callbacks such as getRoomInfoSuccess, signUpSuccess and enterRoomSuccess come back
 * into this class, and each of them hides the progress indicator that the request showed.
 */
public class LiveDetailActivity extends CustomNormalBaseActivity<LiveDetailPresenter> implements LiveDetailContract.View {

    @BindView(R.id.llEntrance) LinearLayout llEntrance;
    @BindView(R.id.tvCounting) HtmlTextView tvCounting;
    @BindView(R.id.btnSign) Button btnSign;
    @BindView(R.id.btnGoRate) Button btnGoRate;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvLiveDetail) RecyclerView rvLiveDetail;
    @BindView(R.id.tvPageTitle) TextView tvPageTitle;

    /**
     * Read from the intent with a default of false; when it is false, setBottomButton forces
     * needRegister to 0, so the sign-up state of the button is never shown.
     */
    private boolean isRecommend;

    private MultiItemTypeAdapter adapter;
    private EmptyWrapper emptyWrapper;
    private View emptyView;
    /**
     * Backing list shared with the adapter, in this order: one LiveDetailPageHeaderBean, then the
     * lecturer entries, then the description as a String; each delegate picks the rows of its own
     * type.
     */
    private List<Object> detailList = new ArrayList<>();
    /**
     * Filled only by checkStars; the rating button refuses to open the popup while this list is
     * empty.
     */
    private List<RatingPostBody.RatingListBean> ratingList = new ArrayList <>();

    /**
     * Both are non-null only while a countdown runs; stopCount nulls them, and onCounting checks
     * timer so that a tick already posted to the UI thread is ignored after a stop.
     */
    private Timer timer;
    private TimerTask timerTask;

    String liveId;
    /**
     * Seconds left until the start, derived from the server's own time rather than the device
     * clock; for example, a start of 1,000,000 ms and a server time of 940,000 ms gives 60
     * seconds.
     */
    private long duration;
    /**
     * An empty value means the replay has not been generated yet, and the replay click only shows
     * a toast.
     */
    private String playbackUrl;
    private String liveDesc;
    private String startTime;
    private String creditsStr;
    private Integer roomRole;
    private String liveName;
    /**
     * Last loaded RoomDetailBean, handed to LiveReviewActivity as the "liveInfo" extra; it stays
     * null until the first successful load, so a replay click does nothing before that.
     */
    private Serializable roomInfo;

    /**
     * Overwritten from the server's hasRated on every load of an ended live, and set true locally
     * after a rating succeeds; it drives both the popup mode and the look of the rating button.
     */
    private boolean hasRate = false;

    /**
     * Builds the Dagger component with a module holding this view and injects the presenter into
     * mPresenter, which requestData and the click handlers call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent){
        DaggerLiveDetailComponent
            .builder()
            .appComponent(appComponent)
            .liveDetailInfoModule(new LiveDetailInfoModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState){
        return R.layout.activity_live_detail;
    }

    /**
     * Only reads the intent and wires the views; the first load is left to onResume, which also
     * runs after creation.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState){
        liveId = getIntent().getStringExtra("liveId");
        isRecommend = getIntent().getBooleanExtra("isRecommend", false);

        tvPageTitle.setText("直播详情");
        initAdapter();
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads exactly as a resume does; load-more is off because the page
        // shows a single record.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> requestData());
    }

    /**
     * EmptyWrapper shows emptyView in place of the rows while detailList is empty; the view starts
     * GONE and is shown only by setPage with null data or by getRoomInfoFailed.
     */
    private void initAdapter(){
        rvLiveDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiItemTypeAdapter(mContext, detailList);
        adapter.addItemViewDelegate(new LiveDetailItemHeader(mContext, false));
        adapter.addItemViewDelegate(new LiveDetailItemTeachers());
        adapter.addItemViewDelegate(new LiveDetailItemDesc(false));
        emptyWrapper = new EmptyWrapper(adapter);

        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_live_empty, rvLiveDetail, false);
        emptyView.setVisibility(View.GONE);
        emptyWrapper.setEmptyView(emptyView);

        rvLiveDetail.setAdapter(emptyWrapper);
    }

    /**
     * Shows progress; getRoomInfoSuccess or getRoomInfoFailed hides it again and ends any
     * pull-to-refresh.
     */
    private void requestData(){
        showProgress(true);
        mPresenter.getLiveInfo(liveId);
    }

    /**
     * Reloading on each resume makes the status, sign-up and rating state reflect changes made on
     * the live, replay or rating screens the user returns from.
     */
    @Override
    protected void onResume(){
        super.onResume();
        requestData();
    }

    /**
     * The first tick fires after one second and then every second. TimerTask runs on a background
     * thread, so each tick is posted to the UI thread. Callers run stopCount first so that only
     * one timer exists.
     */
    private void startCount(){
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run(){
                runOnUiThread(() -> onCounting());
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Decrements first, then renders. When the count reaches zero the timer stops and the page
     * reloads, so the server can report the new status; for example, a duration of 1 becomes 0,
     * shows all zeros, then triggers requestData.
     */
    private void onCounting(){
        if(timer == null) return;
        duration--;
        tvCounting.setHtml(getCountingStr(duration));
        if(duration <= 0){
            stopCount();
            requestData();
        }
    }

    /**
     * May be called when no countdown runs, because the null checks skip the cancels; nulling both
     * fields is what makes late ticks in onCounting return early.
     */
    private void stopCount(){
        if(timer != null){
            timer.cancel();
        }
        if(timerTask != null){
            timerTask.cancel();
        }
        timer = null;
        timerTask = null;
    }

    /**
     * Stops the countdown so no tick can update views or start a request after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        stopCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnSign, R.id.ivBack, R.id.btnGoRate})
    public void onViewClicked(View view){
        // Blocks the tapped view for 1000 ms so a double tap cannot send a request twice.
        ViewUtils.disableViewForAWhile(view, 1000);
        switch(view.getId()){
            case R.id.btnSign:
                // The action is chosen by the button's current text, which setBottomButton and
                // signUpSuccess set: the enter text starts the permission check, the replay text
                // opens the review screen, the sign-up text calls signUp, and any other text does
                // nothing.
                String content = btnSign.getText().toString();
                if("进入直播".equals(content)){
                    checkPermission();
                }else if("观看回放".equals(content)){
                    // Replay needs both a generated playbackUrl and room details that have already
                    // loaded.
                    if(TextUtils.isEmpty(playbackUrl)){
                        CommonUtils.toast("回放暂未生成");
                        return;
                    }
                    if(roomInfo == null){
                        return;
                    }
                    Intent intent = new Intent(mContext, LiveReviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("liveInfo", roomInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if("报名".equals(content)){
                    signUp();
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnGoRate:
                // The lecturer list comes from checkStars; the popup gets hasRate, liveId and type
                // 1, the same type that checkStars used to load the list.
                if(!CommonUtils.hasData(ratingList)){
                    CommonUtils.toast("不存在可以打分的讲师");
                    return;
                }
                RatingUtils.showRateWindow(mContext, hasRate, liveId, 1, ratingList, new RatingUtils.OnRatingCallbackListener() {
                    @Override
                    public void onStart(){
                        showProgress(true);
                    }

                    @Override
                    public void onSuccess(){
                        showProgress(false);
                        // Marks the live as rated right away; the reload that follows replaces
                        // this value with the server's hasRated.
                        hasRate = true;
                        requestData();
                    }

                    @Override
                    public void onFailure(String errorMsg){
                        showProgress(false);
                        // Shows the server message when the network is up, and a generic network
                        // text when it is not.
                        if(NetWorkUtils.IsNetWorkEnable(mContext)){
                            CommonUtils.toast(errorMsg);
                        }else{
                            CommonUtils.toast("网络不给力");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Requests the live permissions through PermissionUtil with RxPermissions; the error handler's
     * listener takes no action on errors it receives.
     */
    private void checkPermission(){
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
            .with(this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t){

                }
            })
            .build();

        PermissionUtil.livePermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess(){
                // Even after the request succeeds, the camera permission is checked once more, and
                // without it a tip is shown instead of entering.
                if(!PermissionManager.checkCameraPermission(LiveDetailActivity.this)){
                    CommonUtils.showPermissionDialogTipsAfter(LiveDetailActivity.this, "android.permission.CAMERA");
                    return;
                }
                // 跳转
                enterRoom();
            }

            @Override
            public void onRequestPermissionFailure(List <String> permissions){

            }

            // For a permission denied with "never ask again", only the first entry of the list is
            // named in the tip; a plain denial shows nothing.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List <String> permissions){
                // 权限被禁止
                CommonUtils.showPermissionDialogTipsAfter(LiveDetailActivity.this, permissions.get(0));
            }

            @Override
            public void onRequestPermissionBefore(){
                int currentReadTip = 5;
                CommonUtils.showPermissionTipsBefore(currentReadTip);
            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * liveId is required. LiveConfigsManager must be configured before the presenter's enterRoom,
     * because joinLive reads the app id, the secret and the base URL from it. If configuration
     * fails, a toast is shown and retryConfig runs once after 600 ms.
     */
    private void enterRoom(){
        if(TextUtils.isEmpty(liveId)){
            CommonUtils.toast("未获取到直播信息");
            return;
        }
        if(!LiveConfigsManager.getInstance().isConfigured()){
            showProgress(true);
            LiveConfigsManager.getInstance().initConfigs(new LiveConfigsManager.OnConfigListener() {
                @Override
                public void onSuccess(){
                    if(mPresenter != null){
                        mPresenter.enterRoom(liveId);
                    }
                }

                @Override
                public void onFailed(String message){
                    CommonUtils.toast(message);
                    BackgroundTasks.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run(){
                            retryConfig();
                        }
                    }, 600);
                }
            });
        }else{
            showProgress(true);
            if(mPresenter != null){
                mPresenter.enterRoom(liveId);
            }
        }
    }

    /**
     * Second configuration attempt. On success the user enters as usual; on failure a hint whose
     * confirm button closes the screen is posted through BackgroundTasks.runOnUiThread so the
     * popup is built on the main thread.
     */
    private void retryConfig(){
        LiveConfigsManager.getInstance().initConfigs(new LiveConfigsManager.OnConfigListener() {
            @Override
            public void onSuccess(){
                showProgress(false);
                if(mPresenter != null){
                    mPresenter.enterRoom(liveId);
                }
            }

            @Override
            public void onFailed(String message){
                showProgress(false);
                BackgroundTasks.getInstance().runOnUiThread(() -> CommonUtils.showHint(LiveDetailActivity.this, "无法获取到配置信息，请检查网络", "提示", new CommonUtils.OnEnsureClickListener() {
                    @Override
                    public void onEnsureClick(CustomPopupWindow popupWindow){
                        popupWindow.dismiss();
                        finish();
                    }
                }));
            }
        });
    }

    /**
     * The outcome arrives through signUpSuccess or signUpFailed, both of which hide progress.
     */
    private void signUp(){
        if(TextUtils.isEmpty(liveId)){
            CommonUtils.toast("未获取到直播信息");
            return;
        }
        if(mPresenter != null){
            mPresenter.signUp(liveId);
        }
    }

    /**
     * Splits a count of seconds into days, hours within the day, minutes and seconds, and pads
     * each value below 10 with a leading zero. For example, 90061 gives 90061/86400 = 1 day,
     * 90061/3600 % 24 = 1 hour, 90061/60 % 60 = 1 minute and 90061 % 60 = 1 second, so every part
     * reads 01.
     */
    private String getCountingStr(long duration){
        long day = duration / 24 / 60 / 60;
        long hour = duration / 60 / 60 % 24;
        long minute = duration / 60 % 60;
        long second = duration % 60;

        String d;
        if(day < 10){
            d = "0" + day;
        }else{
            d = day + "";
        }
        String h;
        if(hour < 10){
            h = "0" + hour;
        }else{
            h = hour + "";
        }
        String m;
        if(minute < 10){
            m = "0" + minute;
        }else{
            m = minute + "";
        }
        String s;
        if(second < 10){
            s = "0" + second;
        }else{
            s = second + "";
        }

        // Builds HTML spans for HtmlTextView, with the numbers in one colour and the label and
        // units in another.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<span style=\"color:#323232;\">")
            .append("离直播开始：")
            .append("</span>");

        stringBuilder.append("<span style=\"color:#FC9619;\">")
            .append(d)
            .append("</span>")
            .append("<span style=\"color:#323232;\">")
            .append("天")
            .append("</span>");

        stringBuilder.append("<span style=\"color:#FC9619;\">")
            .append(h)
            .append("</span>")
            .append("<span style=\"color:#323232;\">")
            .append("小时")
            .append("</span>");

        stringBuilder.append("<span style=\"color:#FC9619;\">")
            .append(m)
            .append("</span>")
            .append("<span style=\"color:#323232;\">")
            .append("分")
            .append("</span>");

        stringBuilder.append("<span style=\"color:#FC9619;\">")
            .append(s)
            .append("</span>")
            .append("<span style=\"color:#323232;\">")
            .append("秒")
            .append("</span>");

        return stringBuilder.toString();
    }

    /**
     * Left without any action; users see errors through the specific failure callbacks.
     */
    @Override
    public void showMessage(@NonNull String message){
    }

    @Override
    public void getRoomInfoSuccess(RoomDetailBean roomDetailBean){
        showProgress(false);
        refreshLayout.finishRefresh();
        // Kept for the replay click before the page is rebuilt from it.
        roomInfo = roomDetailBean;
        setPage(roomDetailBean);
    }

    @Override
    public void getRoomInfoFailed(String msg){
        showProgress(false);
        refreshLayout.finishRefresh();
        // Shows the empty view and a hint whose confirm button closes the screen, so a failed load
        // never leaves a blank page open.
        emptyView.setVisibility(View.VISIBLE);
        CommonUtils.showHint(mContext, msg, "提示", new CommonUtils.OnEnsureClickListener() {
            @Override
            public void onEnsureClick(CustomPopupWindow popupWindow){
                popupWindow.dismiss();
                finish();
            }
        });
    }

    @Override
    public void signUpSuccess(){
        showProgress(false);
        // Greys out and disables the button without a reload; the next resume or refresh rebuilds
        // it from the server's isSignUp.
        btnSign.setBackground(mContext.getResources().getDrawable(R.drawable.login_button_disable));
        btnSign.setEnabled(false);
        btnSign.setText("已报名");
    }

    @Override
    public void signUpFailed(String msg){
        showProgress(false);
        CommonUtils.toast(msg);
    }

    @Override
    public void enterRoomSuccess(RoomInfoLocalBean roomInfoLocalBean){
        enterLive(roomInfoLocalBean);
    }

    /**
     * 用于直播详情页进入时的判断
     */
    private void enterLive(RoomInfoLocalBean roomInfo){
        showProgress(false);
        // A value of 0 joins at once. A value of 1 first asks whether to switch from another
        // device, and on confirm joins and calls the presenter's updateCurChannel. Any other value
        // only hides progress.
        int showUniqueLoginTips = roomInfo.getShowUniqueLoginTips();
        if(showUniqueLoginTips == 0){
            showProgress(true);
            joinLive(roomInfo);
        }else if(showUniqueLoginTips == 1){
            CommonUtils.showHint(mContext, "当前账号已在其他端观看直播，是否确定切换到此端？", "提示", "确定", v -> {
                showProgress(true);
                joinLive(roomInfo);
                if(mPresenter != null){
                    mPresenter.updateCurChannel(liveId);
                }
            }, "取消");
        }
    }

    @Override
    public void enterRoomFailed(String msg){
        showProgress(false);
        CommonUtils.toast(msg);
    }

    private void joinLive(RoomInfoLocalBean roomInfoLocalBean){
        // The credentials and base URL come from LiveConfigsManager, and the room identity comes
        // from the presenter's bean; the numeric user id is turned into a string.
        FlyRtcAvInitConfig avConfigs = new FlyRtcAvInitConfig.Builder()
            .setAppId(LiveConfigsManager.getInstance().getAppId())
            .setAppSecret(LiveConfigsManager.getInstance().getAppSecret())
            .setBaseURL(LiveConfigsManager.getInstance().getFrtcBaseUrl())
            .setRoomId(roomInfoLocalBean.getRoomId())
            .setUserId(roomInfoLocalBean.getUserId() + "")
            .setUserName(roomInfoLocalBean.getUserName())
            .build();

        FlyAVManager.getInstance().initAv(getApplication(), avConfigs, new FlyAVCallback() {
            @Override
            public void onSuccess(int code, String msg){
                showProgress(false);
                // Registers TxTrtcManager with FlyAVManager after a successful init and before
                // LiveActivity opens.
                FlyAVManager.getInstance().registerIFlyAVManager(TxTrtcManager.getInstance());
                gotoRTCActivity(roomInfoLocalBean);
            }

            @Override
            public void onError(int code, String msg){
                showProgress(false);
                CommonUtils.toast("初始化失败：" + msg);
            }
        });
    }

    public void gotoVideoPlayActivity(RoomInfoLocalBean bean){
        // Opens the player screen with the m3u8 pull URL and the same user and room extras that
        // gotoRTCActivity sends.
        Intent intent = new Intent(mContext, WatchShowActivity.class);
        intent.putExtra("key_client_user_id", bean.getUserId() + "");
        intent.putExtra("key_client_username", bean.getUserName());
        intent.putExtra("key_client_user_avatar", bean.getAvatar());
        intent.putExtra("key_client_room_id", bean.getRoomId());
        intent.putExtra("key_client_room_title", bean.getLiveBroadcastName());
        intent.putExtra("key_client_role", bean.getRoomRole());
        intent.putExtra("key_client_pull_url", bean.getPlayUrlM3u8());
        intent.putExtra("key_client_live_id",liveId);
        startActivity(intent);
    }

    public void gotoRTCActivity(RoomInfoLocalBean bean){
        Timber.e(TAG + "------>  gotoRTCActivity");
        // Uses the application context and sends an empty teacher avatar; unlike the player
        // variant, no pull URL is sent.
        Intent intent = new Intent(getApplicationContext(), LiveActivity.class);
        intent.putExtra("key_client_user_id", bean.getUserId() + "");
        intent.putExtra("key_client_username", bean.getUserName());
        intent.putExtra("key_client_user_avatar", bean.getAvatar());
        intent.putExtra("key_client_teacher_avatar", "");
        intent.putExtra("key_client_room_id", bean.getRoomId());
        intent.putExtra("key_client_room_title", bean.getLiveBroadcastName());
        intent.putExtra("key_client_role", bean.getRoomRole());
        intent.putExtra("key_client_live_id",liveId);
        startActivity(intent);
    }

    private void setPage(RoomDetailBean roomDetailBean){
        // With null data the list is cleared, the bottom entrance is hidden and the empty view is
        // shown.
        if(roomDetailBean == null){
            detailList.clear();
            emptyWrapper.notifyDataSetChanged();
            llEntrance.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        String liveBroadcastCover = roomDetailBean.liveBroadcastCover;
        String liveBroadcastName = TextUtils.isEmpty(roomDetailBean.liveBroadcastName) ? "" : roomDetailBean.liveBroadcastName;
        startTime = DateUtils.timeStamp2Date(roomDetailBean.courseStartTime, "");
        // Start time and credit become two-colour rich text, with the label in the first colour
        // and the value in the second.
        startTime = CommonUtils.getRichColorText("#323232", "#666666", "开播时间：", startTime);
        creditsStr = CommonUtils.getRichColorText("#323232", "#666666", "学分：", roomDetailBean.credit + "分");
        liveName = liveBroadcastName;

        detailList.clear();
        LiveDetailPageHeaderBean headerBean = new LiveDetailPageHeaderBean();
        headerBean.setLiveBroadcastCover(liveBroadcastCover);
        headerBean.setCredit(creditsStr);
        headerBean.setLiveBroadcastName(liveBroadcastName);
        headerBean.setCourseStartTime(startTime);
        headerBean.setSkillId(roomDetailBean.skillId);
        detailList.add(headerBean);

        if(CommonUtils.hasData(roomDetailBean.lecturerList)){
            // First and last flags let the lecturer delegate style the ends of the group; with a
            // single lecturer, the same object gets both flags.
            roomDetailBean.lecturerList.get(0).isFirst = true;
            roomDetailBean.lecturerList.get(roomDetailBean.lecturerList.size() - 1).isLast = true;
            detailList.addAll(roomDetailBean.lecturerList);
        }

        liveDesc = roomDetailBean.liveBroadcastDesc;
        // The description row is added only when there is text, so an empty description adds no
        // row.
        if(!TextUtils.isEmpty(liveDesc)){
            detailList.add(liveDesc);
        }
        emptyWrapper.notifyDataSetChanged();

        playbackUrl = roomDetailBean.playbackUrl;
        // The millisecond difference is cut down to whole seconds; for example, 59,500 ms becomes
        // 59. The value is zero or negative once the start time has passed.
        duration = roomDetailBean.courseStartTime - roomDetailBean.currentServerTime;
        duration = duration / 1000;
        roomRole = roomDetailBean.roomRole;

        // duration and roomRole must be set before this call, because setBottomButton reads both
        // of them.
        setBottomButton(roomDetailBean.liveStatus, roomDetailBean.isSignUp, roomDetailBean.playbackSettings, roomDetailBean.hasRated, roomDetailBean.needRegister);
    }

    /**
     * 设置底部布局
     */
    private void setBottomButton(int liveStatus, int isSignUp, int playbackSettings, int hasRated, int needRegister){
        // The rating button is hidden first, so only an ended live with room role 2 shows it
        // again.
        btnGoRate.setVisibility(View.GONE);

        if(!isRecommend){
            needRegister = 0;
        }
        // Status 0 means not started, 1 means live and 2 means ended; for any other status the
        // previous button state stays, apart from the hidden rating button.
        switch(liveStatus){
            case 0:
                /**
                 * 未开始
                 */
                if(duration > 0){
                    // Restarts rather than adds, so a reload during the countdown never leaves two
                    // timers running; with no time left, the text shows all zeros.
                    stopCount();
                    startCount();
                }else{
                    tvCounting.setHtml(getCountingStr(0));
                }
                llEntrance.setVisibility(View.VISIBLE);
                // The button is enabled only while the user has not signed up, and its text
                // decides whether a click calls signUp.
                if(needRegister == 1){
                    // 需要报名
                    btnSign.setBackground(mContext.getResources().getDrawable(R.drawable.login_button_bg));
                    btnSign.setEnabled(isSignUp == 0);
                    String btnText = isSignUp == 1 ? "已报名" : "报名";
                    btnSign.setText(btnText);
                }else{
                    btnSign.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_button_bg));
                    btnSign.setEnabled(false);
                    btnSign.setText("直播未开始");
                }
                break;
            case 1:
                /**
                 * 直播中
                 */
                llEntrance.setVisibility(View.VISIBLE);
                tvCounting.setVisibility(View.GONE);

                btnSign.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_button_bg));
                btnSign.setEnabled(true);
                btnSign.setText("进入直播");
                break;
            case 2:
                /**
                 * 已结束
                 */
                llEntrance.setVisibility(View.VISIBLE);
                tvCounting.setVisibility(View.GONE);
                btnSign.setBackground(mContext.getResources().getDrawable(R.drawable.login_button_bg));
                String signButtonText;
                if(playbackSettings == 1){
                    signButtonText = "观看回放";
                }else{
                    signButtonText = "直播已结束";
                }
                btnSign.setText(signButtonText);
                btnSign.setEnabled(playbackSettings == 1);
                // The server's flag replaces any local value before the rating button is styled.
                hasRate = hasRated == 1;

                // Only room role 2 gets the rating button and the lecturer list check.
                if(roomRole == 2){
                    setRatedButtonState();
                    checkStars();
                }else{
                    btnGoRate.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void setRatedButtonState(){
        // The button stays visible and clickable even after rating, so the popup opens again with
        // hasRate true.
        String text = hasRate ? "已评分" : "去评分";
        btnGoRate.setText(text);
        int color = hasRate ? R.color.edit_hint_color : R.color.main_green_color;
        btnGoRate.setTextColor(mContext.getResources().getColor(color));
        btnGoRate.setBackgroundResource(hasRate ? R.drawable.gray_border_bg : R.drawable.green_border_bg_1);
        btnGoRate.setVisibility(View.VISIBLE);
        btnGoRate.setClickable(true);
    }

    /**
     * 检查讲师打分列表
     */
    private void checkStars(){
        showProgress(true);
        // Loads the lecturers that can be rated with type 1. On success it replaces ratingList; on
        // error the list keeps its previous contents.
        RequestHelper.getInstance().checkStars(liveId, 1, new ServerCallback <BaseResponse <List <RatingPostBody.RatingListBean>>>() {
            @Override
            public void onSuccess(Response <BaseResponse <List <RatingPostBody.RatingListBean>>> response){
                showProgress(false);
                ratingList.clear();
                List <RatingPostBody.RatingListBean> data = response.body().getData();
                ratingList.addAll(data);
            }

            @Override
            public void onError(int code, String msg){
                showProgress(false);
            }
        });
    }
}
