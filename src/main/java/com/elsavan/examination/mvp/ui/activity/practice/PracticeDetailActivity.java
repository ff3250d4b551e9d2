/*
 * Shows one practice task, with its name, validity window, progress counts and notes, and lets the
 * user open a ranking dialog or start practising. initData reads practiceId from the intent and
 * checks connectivity. The detail is then requested in onResume and on every pull-to-refresh. A
 * response flows through getPracticeDetailSuccess into setBasicPage and setStartButton, which
 * share practiceDetailBean. Every callback first tests a bound view for null, so a response that
 * arrives after the views are cleared is ignored. Starting a practice opens PracticeRuleActivity
 * and closes this screen.
 */
package com.elsavan.examination.mvp.ui.activity.practice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.PracticeDetailBean;
import com.elsavan.examination.mvp.ui.activity.practice.fragment.RankDialogFragment;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.NetWorkUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.mobilex.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Response;

public class PracticeDetailActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    @BindView(R.id.llWarning)
    LinearLayout llWarning;
    @BindView(R.id.tvNetHint)
    TextView tvNetHint;
    @BindView(R.id.llNetHint)
    LinearLayout llNetHint;
    @BindView(R.id.tvPracticeName)
    TextView tvPracticeName;
    @BindView(R.id.tvPracticeTime)
    HtmlTextView tvPracticeTime;
    @BindView(R.id.tvPracticeCount)
    HtmlTextView tvPracticeCount;
    @BindView(R.id.tvPracticeTimes)
    HtmlTextView tvPracticeTimes;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.btnStartPractice)
    Button btnStartPractice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the last non-null detail. setBasicPage and setStartButton read it without a null
     * check, so they may run only after it has been assigned.
     */
    PracticeDetailBean practiceDetailBean;
    /**
     * Stays -1 when the intent has no "practiceId" extra, and that value is then sent in the
     * request unchanged.
     */
    private int practiceId;
    private RankDialogFragment rankDialogFragment;
    /**
     * True when the task has no validity limit or the current time lies within its window; it
     * decides whether the start button is enabled.
     */
    private boolean isInPractice = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_practice_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresher();
        initTitle();
        tvTitle.setText(CommonUtils.getTitle("practise", "我的练习"));
        try {
            practiceId = getIntent().getIntExtra("practiceId", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkNet(false);
    }

    private void initRefresher() {
        refreshLayout.setEnableLoadMore(false);
        // A pull reloads the single detail record; load-more is switched off because there is no
        // list to page through.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> requestData());
    }

    /**
     * Shows the network hint bar when the device reports no network or the server-time request
     * fails, and hides it when that request succeeds. The null checks cover callbacks that arrive
     * after the views are cleared.
     */
    private void checkNet(boolean checkAgain) {
        if(NetWorkUtils.IsNetWorkEnable(this)) {
            RequestHelper.getInstance().getServerTime(new ServerCallback<BaseResponse>() {
                @Override
                public void onSuccess(Response<BaseResponse> response) {
                    if(llNetHint != null) {
                        llNetHint.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if(llNetHint != null) {
                        llNetHint.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            if(llNetHint != null) {
                llNetHint.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestData() {
        // Every path through the callbacks hides the progress again, unless the views are already
        // gone.
        showProgress(true);
        RequestHelper.getInstance().getPracticeDetail(
                practiceId,
                new ServerCallback<BaseResponse<PracticeDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<PracticeDetailBean>> response) {
                        // On success the body is read directly; a null data payload is passed on
                        // and handled in getPracticeDetailSuccess.
                        PracticeDetailBean practiceDetailBean1 = response.body().getData();
                        getPracticeDetailSuccess(practiceDetailBean1);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        requestFailed(errorCode, errorMessage);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here reloads the detail each time the screen comes back to the foreground,
        // not only when it is first created.
        requestData();
    }

    @OnClick({R.id.ivClose, R.id.ivNetHintClose, R.id.tvPracticeRank, R.id.btnStartPractice})
    public void onViewClicked(View view) {
        // The tapped view is disabled for 1000 ms so that quick repeated taps cannot act twice.
        ViewUtils.disableViewForAWhile(view,1000);
        switch (view.getId()) {
            case R.id.ivClose:
                llWarning.setVisibility(View.GONE);
                break;
            case R.id.ivNetHintClose:
                llNetHint.setVisibility(View.GONE);
                break;
            case R.id.tvPracticeRank:
                showRankPopup();
                break;
            case R.id.btnStartPractice:
                startPractice();
                break;
            default:
                break;
        }
    }

    private void showRankPopup(){
        // The dialog is created once and reused on later taps, always for the practiceId known at
        // that time.
        if (rankDialogFragment == null) {
            rankDialogFragment = new RankDialogFragment(practiceId);
        }
        // showNow commits the dialog transaction synchronously, with an empty tag.
        rankDialogFragment.showNow(getSupportFragmentManager(), "");
    }



    public void startPractice() {
        // Enter type 1 is PracticeRuleActivity.ENTER_TYPE_PRACTICETASK. Calling finish removes
        // this screen, so going back from the rules screen does not land here.
        PracticeRuleActivity.startPracticeRuleActivity(this, 1, practiceId);
        finish();
    }

    public void getPracticeDetailSuccess(PracticeDetailBean practiceDetailBean1) {
        // A null refreshLayout means the views have been cleared, so the method returns before
        // touching any of them.
        if(refreshLayout == null) {
            return;
        }
        showProgress(false);
        refreshLayout.finishRefresh(true);
        // A null payload still ends the refresh as successful but leaves the previously shown
        // content in place.
        if(null == practiceDetailBean1) {
            return;
        }
        practiceDetailBean = practiceDetailBean1;
        setBasicPage();
        setStartButton();
    }

    private void setBasicPage() {
        tvPracticeName.setText(practiceDetailBean.practiceName);
        String practiceTimeString = "不限时间";
        // A hasValidity of 0 means there is no time limit and the text 不限时间 is shown. Otherwise
        // both timestamps are formatted as yyyy-MM-dd and joined with " ~ ".
        if(practiceDetailBean.hasValidity != 0) {
            practiceTimeString = DateUtils.timeStamp2Date(practiceDetailBean.validityStartTime, "yyyy-MM-dd")
                    + " ~ "
                    + DateUtils.timeStamp2Date(practiceDetailBean.validityEndTime, "yyyy-MM-dd");
        }
        tvPracticeTime.setHtml(CommonUtils.getRichColorText("#666666", "#323232","练习时间：", practiceTimeString));
        // Progress is shown in three colours: with 12 of 50 questions practised, the text reads
        // 已练题数： then 12 then /50.
        tvPracticeCount.setHtml(CommonUtils.getThreeRichColorText(
                "#666666", "#323232", "#666666",
                "已练题数：",
                ""+practiceDetailBean.practiceQuestionTotalNum,
                "/"+practiceDetailBean.questionTotalNum));
        tvPracticeTimes.setHtml(CommonUtils.getRichColorText("#666666", "#323232","已练题次：", practiceDetailBean.practiceTotalTimes + "题"));
        // A blank description is replaced by the placeholder 暂无说明.
        tvNote.setText(StringUtils.isBlank(practiceDetailBean.practiceDesc)?"暂无说明":practiceDetailBean.practiceDesc);
    }

    private void setStartButton() {
        if(practiceDetailBean.hasValidity == 0) {
            isInPractice = true;
        } else {
            // The window check is inclusive at both ends: with a start of 1000 and an end of 2000
            // ms, times 1000 and 2000 enable the button and 2001 disables it. If the task has a
            // limit but either bound is missing, the button is disabled.
            long currentTime = System.currentTimeMillis();
            if(practiceDetailBean.validityStartTime==null || practiceDetailBean.validityEndTime==null) {
                isInPractice = false;
            } else {
                if(currentTime >= practiceDetailBean.validityStartTime &&
                        currentTime <= practiceDetailBean.validityEndTime) {
                    isInPractice = true;
                } else {
                    isInPractice = false;
                }
            }
        }
        btnStartPractice.setEnabled(isInPractice);
    }

    /**
     * Shows the server message as a toast and ends the refresh as failed. When the message is
     * exactly 该任务已不存在 (the task no longer exists), the screen closes.
     */
    public void requestFailed(int errorCode, String errorMessage) {
        if(refreshLayout == null) {
            return;
        }
        showProgress(false);
        CommonUtils.toast(errorMessage);
        refreshLayout.finishRefresh(false);
        if(errorMessage.equals("该任务已不存在")) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
