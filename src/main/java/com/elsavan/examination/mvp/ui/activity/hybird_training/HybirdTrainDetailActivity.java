/*
 * Shows the detail page of one hybrid training, identified by an id passed in the launching
 * Intent, with a header, progress counters and a task list. Each resume and each pull-to-refresh
 * fetch the detail and, when opened with fromPage 1, the enrollment state. Detail responses go
 * through setPage into the header and task views. The enrollment state goes through initView and
 * setSignView into section visibility, the sign button and the task adapter's enroll flag. The two
 * requests finish independently and share enrollStatus and hasEnrollTime, so each path must cope
 * with the other not having arrived yet.
 */
package com.elsavan.examination.mvp.ui.activity.hybird_training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.HybirdTrainDetailBean;
import com.elsavan.examination.mvp.model.HybirdTrainDetailTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.EnrollStateBean;
import com.elsavan.examination.mvp.ui.activity.homework.ExcellentHomeworkListActivity;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.mobilex.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * @desc 混合式培训详情
 */
public class HybirdTrainDetailActivity extends CustomNormalBaseActivity {

    @BindView(R.id.rvHybirdTrainTask)
    RecyclerView rvHybirdTrainTask;
    @BindView(R.id.tvTrainState)
    TextView tvTrainState;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTrainDuration)
    TextView tvTrainDuration;
    @BindView(R.id.tvCredits)
    TextView tvCredits;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvMixHomeWork)
    TextView tvMixHomeWork;
    @BindView(R.id.ll_mixGroup)
    LinearLayout ll_mixGroup;
    @BindView(R.id.ll_progressView)
    LinearLayout ll_progressView;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_getProgress)
    HtmlTextView tv_getProgress;
    @BindView(R.id.tv_getPoint)
    HtmlTextView tv_getPoint;
    @BindView(R.id.tv_getCredit)
    HtmlTextView tv_getCredit;
    @BindView(R.id.iv_progress)
    ImageView iv_progress;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvEntrollDuration)
    TextView tvEntrollDuration;
    @BindView(R.id.ll_entrollTimeView)
    LinearLayout ll_entrollTimeView;
    @BindView(R.id.ll_credits)
    LinearLayout ll_credits;


    /**
     * Read from the "hybirdTrainId" Intent extra; it is passed to every request and to each screen
     * opened from here.
     */
    private String hybirdTrainId;

    /**
     * Declared as a CommonAdapter but created as a HybirdTrainDetailTaskAdapter in initAdapter,
     * which the casts in initView and initTaskView rely on; it sits inside emptyWrapper, so
     * refreshes are notified through the wrapper.
     */
    private CommonAdapter<HybirdTrainDetailTaskBean> adapter;

    /**
     * Backing list handed to the adapter; initTaskView clears and refills it in place instead of
     * replacing the reference, so the adapter keeps reading the same list.
     */
    private List<HybirdTrainDetailTaskBean> detailTaskList = new ArrayList<>();

    /**
     * Latest detail response, null until the first successful requestData; initHead and
     * initTaskView dereference it, so setPage runs only from that success callback.
     */
    HybirdTrainDetailBean trainDetailBean;

    /**
     * 0 unless the extra says otherwise; getSignData requests the enrollment state only when it is
     * 1, while initView treats every non-zero value as enrollment mode.
     */
    private int fromPage = 0;


    /**
     * 当前的报名状态
     * 0：未报名，1：已报名，2：报名失败，3：待审核
     * null：未知
     */
    private Integer enrollStatus = null;

    /**
     * initHead sets it false only when both enrollment times are blank; initView reads it to show
     * or hide the enrollment-time row.
     */
    private boolean hasEnrollTime = true; //是否有报名时间段

    /**
     * Set true when any task has type 4; it drives the visibility of the homework entry
     * tvMixHomeWork.
     */
    private boolean hasHomework = false;

    /**
     * Both extras are read back in initData under the same keys; pass fromPage 1 to get the
     * enrollment button and state.
     */
    public static void startHybirdTrainActivity(Context context, String hybirdTrainId,int fromPage) {
        Intent intent = new Intent(context, HybirdTrainDetailActivity.class);
        intent.putExtra("hybirdTrainId", hybirdTrainId);
        intent.putExtra("fromPage",fromPage);
        context.startActivity(intent);
    }

    /**
     * Returns the layout resource that the bound views above are found in.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hybird_train_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Transparent status bar with light icons, and content not fitted to system windows, so
        // the cover image can sit under the status bar.
        mImmersionBar.fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();

        hybirdTrainId = getIntent().getStringExtra("hybirdTrainId");
        fromPage = getIntent().getIntExtra("fromPage",0);
        // initAdapter must run before initView, because initView only syncs the enroll flag when
        // adapter is non-null; here enrollStatus is still null, so the first render shows a
        // disabled "报名" button.
        initRefresher();
        initAdapter();
        initView();
    }

    @Override
    protected void onResume() {
        // Data is fetched here rather than in initData, so detail and enrollment state reload each
        // time the screen returns to the foreground.
        super.onResume();
        requestData();
        getSignData();
    }

    private void initRefresher() {
        // Only pull-to-refresh is used; the refresh indicator is ended by requestData's callbacks,
        // not by getSignData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData();
            getSignData();
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private void requestData() {
        showProgress(true);
        // Both branches hide the progress and end the refresh; on success the whole page is
        // redrawn from the new bean.
        RequestHelper.getInstance().getHybirdTrainDetail(hybirdTrainId, new ServerCallback<BaseResponse<HybirdTrainDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<HybirdTrainDetailBean>> response) {
                showProgress(false);
                refreshLayout.finishRefresh(true);
                trainDetailBean = response.body().getData();
                setPage();
            }

            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
                refreshLayout.finishRefresh(false);
                // Error code 3000 shows a dialog and closes this screen on confirm; any other
                // error only toasts and leaves the current page content in place.
                if (errorCode == 3000) {
                    // 提示后关闭页面
                    BackgroundTasks.getInstance().runOnUiThread(() ->
                            CommonUtils.showHint(HybirdTrainDetailActivity.this, msg + "",
                                    "提示", new CommonUtils.OnEnsureClickListener() {
                                        @Override
                                        public void onEnsureClick(CustomPopupWindow popupWindow) {
                                            popupWindow.dismiss();
                                            HybirdTrainDetailActivity.this.finish();
                                        }
                                    }));
                } else {
                    CommonUtils.toast(msg);
                }

            }
        });
    }

    private void getSignData() {
        // For any other fromPage the request is skipped, so enrollStatus stays null, which
        // initView treats as enrolled for the task list.
        if (fromPage == 1){
            RequestHelper.getInstance().getEnrollState(hybirdTrainId, new ServerCallback<BaseResponse<EnrollStateBean>>() {
                @Override
                public void onSuccess(Response<BaseResponse<EnrollStateBean>> response) {
                    EnrollStateBean bean = response.body().getData();
                    // With no data the stored state and the views are left unchanged; on error
                    // only a toast is shown and enrollStatus keeps its last value.
                    if (bean != null) {
                        enrollStatus = bean.enrollStatus;
                        BackgroundTasks.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initView();
                            }
                        }, 50);
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    CommonUtils.toast(msg);
                }
            });
        }
    }

    /**
     * Submits enrollment; on success both the enrollment state and the detail are re-fetched, so
     * the button moves to whatever state the server now reports.
     */
    private void submitSignData() {
        showProgress(true);
        RequestHelper.getInstance().submitEnrollState(hybirdTrainId, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                showProgress(false);
                getSignData();
                requestData();
            }

            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
                CommonUtils.toast(msg);
            }
        });
    }

    /**
     * initHead runs first because it can clear hasEnrollTime and hide the enrollment row before
     * the task views are filled.
     */
    final void setPage() {
        initHead();
        initTaskView();
    }

    private void initHead() {
        String cover_url = trainDetailBean.getCoverUrl();
        String name = trainDetailBean.getName();
        String startTime = trainDetailBean.getStartTime();
        String endTime = trainDetailBean.getEndTime();
        int totalCredits = trainDetailBean.getTotalCredits();
        int totalPoints = trainDetailBean.getTotalPoints();
        String certificateName = trainDetailBean.getCertificateName();
        String introduction = trainDetailBean.getIntroduction();

        //设置封面
        Glide.with(mContext)
                .load(cover_url)
                .fallback(R.mipmap.banner)
                .error(R.mipmap.banner)
                .into(ivCover);

        //培训类型：进行中1、未开始0、已结束2；
        int stateBgRes = R.drawable.tag_pre;
        // These defaults equal case 0, so a status outside 0 to 2 is shown as "未开始" with the
        // pending tag.
        String type = "未开始";
        int typeColor = R.color._FC9723;

        int state = trainDetailBean.getStatus();
        switch (state) {
            case 0:
                stateBgRes = R.drawable.tag_pre;
                type = "未开始";
                typeColor = R.color._FC9723;
                break;
            case 1:
                stateBgRes = R.drawable.tag_ing;
                type = "进行中";
                typeColor = R.color.main_green_color;
                break;
            case 2:
                stateBgRes = R.drawable.tag_finished;
                type = "已结束";
                typeColor = R.color.edit_hint_color;
                break;
        }

        //设置培训阶段状态
        tvTrainState.setText(type);
        tvTrainState.setBackgroundResource(stateBgRes);
        tvTrainState.setTextColor(getResources().getColor(typeColor));
        //设置培训名称。培训时间
        tvTitle.setText(name);
        tvTrainDuration.setText(startTime + " ~ " + endTime);

        //报名时间段
        String enrollStartTime = trainDetailBean.getEnrollStartTime();
        String enrollEndTime = trainDetailBean.getEnrollEndTime();
        // The row is hidden only when both times are blank; if just one is blank, the range text
        // is still shown.
        if(StringUtils.isBlank(enrollStartTime) && StringUtils.isBlank(enrollEndTime)){ //报名开始时间段 为空，则不展示
            hasEnrollTime = false;
            ll_entrollTimeView.setVisibility(View.GONE);
        }else {
            tvEntrollDuration.setText(enrollStartTime + " ~ " + enrollEndTime);
        }

        //设置培训奖项, 显示规则：当证书、学分、积分为空，则不展示
        String temp = "";
        // Each present award adds a part ending in "、". For example, certificate "X", 0 credits
        // and 5 points give "X（证书一份）、5积分、", and the substring drops the final "、"; if all three
        // are absent, the text is "无".
        temp += StringUtils.isEmpty(certificateName) ? "" : certificateName + "（证书一份）、";
        temp += totalCredits == 0 ? "" :  totalCredits + "学分、";
        temp += totalPoints == 0 ? "" : totalPoints + "积分、";

        if (temp.length() > 0) {
            temp = temp.substring(0, temp.length() - 1);
        } else {
            temp = "无";
        }
        tvCredits.setText(temp);
        // An empty introduction leaves tvDesc with whatever text it already had.
        if (!TextUtils.isEmpty(introduction)) {
            tvDesc.setText(introduction);
        }
    }

    private void initView() {
        // Mode 0 always shows progress and group sections and hides enrollment UI; otherwise
        // sections are hidden only when the state is known and is not 1, so a null state keeps
        // them visible.
        if (fromPage == 0){
            ll_mixGroup.setVisibility(View.VISIBLE);
            ll_progressView.setVisibility(View.VISIBLE);
            ll_entrollTimeView.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
        }else {
            //报名状态已知且不是已报名时隐藏
            if (enrollStatus != null && enrollStatus != 1){
                ll_mixGroup.setVisibility(View.GONE);
                ll_progressView.setVisibility(View.GONE);
            }else {
                ll_mixGroup.setVisibility(View.VISIBLE);
                ll_progressView.setVisibility(View.VISIBLE);
            }

            if (hasEnrollTime){
                ll_entrollTimeView.setVisibility(View.VISIBLE);
            }else {
                ll_entrollTimeView.setVisibility(View.GONE);
            }
            tvSign.setVisibility(View.VISIBLE);
        }

        // Runs in both modes, although tvSign is hidden in mode 0.
        setSignView();

        //同步报名状态到任务列表
        if(adapter != null){
            HybirdTrainDetailTaskAdapter taskAdapter = (HybirdTrainDetailTaskAdapter) adapter;
            // Tasks are treated as enrolled when the state is unknown (null) or 1.
            taskAdapter.setEnroll(enrollStatus == null || enrollStatus == 1);
            emptyWrapper.notifyDataSetChanged();
        }
    }


    private void initTaskView() {

        int credits = trainDetailBean.getCredits();
        int totalCredits = trainDetailBean.getTotalCredits();
        int points = trainDetailBean.getPoints();
        int totalPoints = trainDetailBean.getTotalPoints();
        // The fraction is scaled to a percentage before formatting, e.g. 0.5 becomes 50.
        float percentage = trainDetailBean.getPercentage()*100; //完成培训进度

        String getProgressStrTemp = CommonUtils.formatFloatNoneZero1(percentage) + "%" ; //完成培训进度
        // HTML text: a label, a line break, then earned/total in #333333; for example, 3 of 10
        // credits shows "3/10".
        String getCreditStrTemp = "已获得学分<br><font color='#333333'>" + credits + "/" + totalCredits + "</font>";
        String getPointStrTemp = "已获得积分<br><font color='#333333'>" + points + "/" + totalPoints + "</font>";

        tv_getProgress.setHtml(getProgressStrTemp);
        tv_getCredit.setHtml(getCreditStrTemp);
        tv_getPoint.setHtml(getPointStrTemp);

        //当学分=0，则不展示学分这一栏；当积分=0，则不展示积分这一栏
        if(totalCredits == 0){
            tv_getCredit.setVisibility(View.GONE);
        }else {
            tv_getCredit.setVisibility(View.VISIBLE);
        }

        if(totalPoints == 0){
            tv_getPoint.setVisibility(View.GONE);
        }else {
            tv_getPoint.setVisibility(View.VISIBLE);
        }

        if(trainDetailBean.getTasks() != null){
            detailTaskList.clear();
            detailTaskList.addAll(trainDetailBean.getTasks());

            ((HybirdTrainDetailTaskAdapter) adapter).setState(trainDetailBean.getStatus()); //阶段状态，0：未开始，1：进行中，2：已结束
            ((HybirdTrainDetailTaskAdapter) adapter).setLockMode(trainDetailBean.getMode());
            ((HybirdTrainDetailTaskAdapter) adapter).setHyTrainId(trainDetailBean.getId()+""); //设置混合培训主键id
            ((HybirdTrainDetailTaskAdapter) adapter).getCurrentLockItemIndex(detailTaskList); //获取当前带锁的位置


            HybirdTrainDetailTaskAdapter adapter = (HybirdTrainDetailTaskAdapter) this.adapter;
            adapter.setEnroll(enrollStatus == null || enrollStatus == 1);

            // 70dp per row converted to pixels with a rounding offset; at density 3, a row is
            // 210.5, and 4 tasks give a minimum height of 842 px.
            float height = 70 * mContext.getResources().getDisplayMetrics().density + 0.5f;
            float minHeight = height * detailTaskList.size(); //放在emptyWrapper.notifyDataSetChanged()之前
            rvHybirdTrainTask.setMinimumHeight((int) minHeight);
            emptyWrapper.notifyDataSetChanged();

            //====查看混合培训是否包含导师指派作业====
            if(trainDetailBean.getTasks() == null || trainDetailBean.getTasks().size() == 0){
                hasHomework = false;
            }

            // Tasks are non-null in this branch; the scan stops at the first type-4 task.
            hasHomework = false;
            //任务类型 4 为导师指派作业
            for (HybirdTrainDetailTaskBean taskBean: trainDetailBean.getTasks()) {
                if (taskBean.getType() == 4){
                    hasHomework = true;
                    break;
                }
            }

            tvMixHomeWork.setVisibility(hasHomework ? View.VISIBLE : View.GONE);
        }else {
            // With a null task list, detailTaskList and the adapter are left as they were, and
            // only the homework entry is hidden.
            hasHomework = false;
            tvMixHomeWork.setVisibility(hasHomework ? View.VISIBLE : View.GONE);
        }
    }

    private void initAdapter() {
        // The RecyclerView gets emptyWrapper, not the task adapter itself, which is why every data
        // change is notified through emptyWrapper.
        rvHybirdTrainTask.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HybirdTrainDetailTaskAdapter(mContext, R.layout.hybird_train_detail_task_item, detailTaskList);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvHybirdTrainTask, false);
        TextView tvEmptyText = emptyView.findViewById(R.id.emptyText);
        ImageView imageView = emptyView.findViewById(R.id.emptyImage);
        imageView.setImageResource(R.mipmap.img_mixing_empty);
        // Empty-state view with its own image and text, shown by the wrapper when detailTaskList
        // has no items.
        tvEmptyText.setText("暂无混合式培训任务");

        emptyWrapper = new EmptyWrapper<>(adapter);
        emptyWrapper.setEmptyView(emptyView);
        rvHybirdTrainTask.setAdapter(emptyWrapper);
    }

    /**
     * Null until initAdapter assigns it; initView and initTaskView both notify through it.
     */
    private EmptyWrapper emptyWrapper;

    /**
     * 处理事件
     *
     * @param view View
     */
    @OnClick({R.id.ivBack, R.id.tvSign, R.id.tvMixTeam, R.id.tvMixRanking, R.id.tvMixHomeWork
            , R.id.iv_progress})
    public void onClick(View view) {
        // Each click first calls disableViewForAWhile with 1000 ms before being dispatched by view
        // id.
        ViewUtils.disableViewForAWhile(view,1000);
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSign://点击'报名'
                String text = ((TextView)view).getText().toString();
                // Only submits while the button reads "报名"; setSignView enables the button only
                // for state 0, so other states never reach this call.
                if ("报名".equals(text)){
                    submitSignData();
                }
                break;
            case R.id.tvMixHomeWork:
                ExcellentHomeworkListActivity.startHybirdHomeworkActivity(HybirdTrainDetailActivity.this,hybirdTrainId);
                break;
            case R.id.tvMixRanking:
                // The same rank screen is opened with 0 for ranking and 1 for team.
                HybirdRankActivity.startHybirdRankActivity(this, 0, hybirdTrainId);
                break;
            case R.id.tvMixTeam:
                HybirdRankActivity.startHybirdRankActivity(this, 1, hybirdTrainId);
                break;
            case R.id.iv_progress:
                // The progress icon only shows a fixed hint toast.
                CommonUtils.toast("不含导师指派作业");
                break;
        }
    }


    private void setSignView() {
        // Starts disabled, and only state 0 enables it. A null state and any unknown value show a
        // disabled green "报名"; 1, 2 and 3 show success, failure in red and pending review in
        // yellow, all disabled.
        tvSign.setEnabled(false);
        if (enrollStatus == null){
            tvSign.setText("报名");
            tvSign.setBackground(getResources().getDrawable(R.drawable.shape_rect_round_green_disable));
        }else {
            switch (enrollStatus) {
                case 0:
                    tvSign.setText("报名");
                    tvSign.setBackground(getResources().getDrawable(R.drawable.shape_rect_round_green));
                    tvSign.setEnabled(true);
                    break;
                case 1:
                    tvSign.setText("报名成功");
                    tvSign.setBackground(getResources().getDrawable(R.drawable.shape_rect_round_green_disable));
                    break;
                case 2:
                    tvSign.setText("报名失败");
                    tvSign.setBackground(getResources().getDrawable(R.drawable.shape_rect_round_red_disable));
                    break;
                case 3:
                    tvSign.setText("待审核");
                    tvSign.setBackground(getResources().getDrawable(R.drawable.shape_rect_round_yellow_disable));
                    break;
                default:
                    tvSign.setText("报名");
                    tvSign.setBackground(getResources().getDrawable(R.drawable.shape_rect_round_green_disable));
                    break;
            }
        }
    }

}
