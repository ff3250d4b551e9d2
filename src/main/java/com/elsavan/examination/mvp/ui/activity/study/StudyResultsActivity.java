/*
 * Shows one of three study totals (points, credits or study hours) with a paged list of the
 * matching records. The list refreshes on pull-down and loads more on pull-up. The caller picks
 * the kind and an initial total through intent extras; initData sets the labels, hooks the adapter
 * to the shared list and asks for page 1. Requests go through the injected presenter, which
 * reports back via getStudyRecordsSuccess, getUserPointsSuccess, getPointsFailed and
 * requestFailed. curIndex and prevIndex track the page so that a failed request can roll it back,
 * and a refresh also re-reads the account totals.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerStudyRecordsComponent;
import com.elsavan.examination.di.module.StudyRecordsModule;
import com.elsavan.examination.mvp.contract.StudyRecordsContract;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyRecordsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;
import com.elsavan.examination.mvp.presenter.StudyRecordsPresenter;
import com.elsavan.examination.mvp.ui.activity.study.adapter.StudyResultsAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习成绩页面
 * 分页
 */
public class StudyResultsActivity extends CustomNormalBaseActivity<StudyRecordsPresenter> implements StudyRecordsContract.View {

    /**
     * Selects the labels, the records requested and which total is shown. It is read from the
     * intent and is expected to be one of the three PAGE_ constants.
     */
    private int pageType = 0;//0=积分记录 1=学分记录 2=学时记录

    public static final int PAGE_INTEGRAL = 0;//积分记录
    public static final int PAGE_CREDITS = 1;//学分记录
    public static final int PAGE_CLASS_HOURS = 2;//学时记录

    private StudyResultsAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and filled in place and
     * never replaced.
     */
    private List<StudyRecordsBean> list = new ArrayList<>();
    /**
     * curIndex is the page last requested, starting at 1. prevIndex keeps the page in effect
     * before a refresh, so a failed refresh can return to it.
     */
    private int curIndex = 1;
    private int prevIndex = 1;
    private String sumStr;
    @BindView(R.id.ivTopImg)
    ImageView ivTopImg;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.lvRecords)
    ListView lvRecords;
    @BindView(R.id.emptyView)
    TextView emptyView;
    @BindView(R.id.tvRecordsType)
    TextView tvRecordsType;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * These extra keys must match the ones read in initData. sumStr is only the initial total,
     * shown until the presenter returns fresh totals.
     */
    public static void intentToStudyResults(int pageType, Context context, String sumStr) {
        Intent intent = new Intent(context, StudyResultsActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("sumStr", sumStr);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyRecordsComponent.builder()
                .appComponent(appComponent)
                .studyRecordsModule(new StudyRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_results;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // A missing pageType extra falls back to 0, the points page.
        pageType = getIntent().getIntExtra("pageType", 0);
        sumStr = getIntent().getStringExtra("sumStr");
        // An empty or missing total is shown as 0.
        tvTotal.setText(TextUtils.isEmpty(sumStr) ? "0" : sumStr);
        initUi();
        adapter = new StudyResultsAdapter(this);
        adapter.setListData(list);
        lvRecords.setAdapter(adapter);
        // The ListView shows emptyView instead of rows whenever the adapter has no items.
        lvRecords.setEmptyView(emptyView);
        initRefresher();
        requestData(true);
    }

    /**
     * Sets the unit and two captions for the page type. An unknown type leaves the layout's own
     * text in place.
     */
    private void initUi() {
        switch (pageType) {
            case PAGE_INTEGRAL://积分记录
                tvUnit.setText("分");
                tvRecordsType.setText("积分记录");
                tvDesc.setText("累计积分");
                break;
            case PAGE_CREDITS://学分记录
                tvUnit.setText("分");
                tvRecordsType.setText("学分记录");
                tvDesc.setText("累计学分");
                break;
            case PAGE_CLASS_HOURS://学时记录
                tvUnit.setText("h");
                tvRecordsType.setText("学时记录");
                tvDesc.setText("累计学时");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

    private void initRefresher() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Pulling down restarts from page 1; pulling up fetches the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestData(false);
        });
    }

    private void requestData(boolean isRefresh) {
        // Nothing is requested until the presenter has been injected.
        if (mPresenter == null) return;
        if (isRefresh) {
            // Example: while on page 3, a refresh stores 3 in prevIndex and asks for page 1. If
            // that request fails, requestFailed puts curIndex back to 3.
            prevIndex = curIndex;
            curIndex = 1;
            // Only a refresh re-reads the totals; loading more pages leaves them unchanged.
            mPresenter.getUserPoints();
        } else {
            curIndex++;
        }
        showProgress(true);
        // Pages hold 15 records. isRefresh is passed through so the callbacks know whether to
        // replace the rows or append to them.
        mPresenter.getStudyRecords(curIndex, 15, pageType, isRefresh);
    }

    @Override
    public void getStudyRecordsSuccess(List<StudyRecordsBean> list, boolean isRefresh) {
        showProgress(false);
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            // A refresh replaces the rows, so the old ones are dropped before the new page is
            // added.
            this.list.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // Load more stays enabled only after a full page. Exactly 15 rows may mean more remain,
        // while 14 or none means the last page was reached.
        if (CommonUtils.hasData(list)) {
            refreshLayout.setEnableLoadMore(list.size() == 15);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getUserPointsSuccess(UserPointsBean userPointsBean) {
        if (userPointsBean != null) {
            //获取账号总学习积分
            switch (pageType) {
                case 0:
                    // Points and credits are shown as plain numbers and keep the unit set by
                    // initUi.
                    sumStr = "" + userPointsBean.getPoints();
                    break;
                case 1:
                    sumStr = "" + userPointsBean.getCredits();
                    break;
                case 2:
                    // For study time, the last character of the formatted text becomes the unit
                    // whenever h, m or s appears; for example, 12h becomes total 12 with unit h.
                    // Text without any of those letters is shown whole and keeps the unit from
                    // initUi.
                    sumStr = DateUtils.formatStudyTimeSec(userPointsBean.getTotalStudyTime());
                    if (sumStr.contains("h") || sumStr.contains("m") || sumStr.contains("s")) {
                        String unit = sumStr.substring(sumStr.length() - 1);
                        sumStr = sumStr.substring(0, sumStr.length() - 1);
                        tvUnit.setText(unit);
                    }
                    break;
                default:
                    break;
            }
            // For an unknown page type sumStr is unchanged, so the previous total is shown again.
            tvTotal.setText(sumStr);
        }
    }

    @Override
    public void getPointsFailed(String msg) {
        // Only a message is shown; the total keeps its current value.
        CommonUtils.toast(msg);
    }

    @Override
    public void requestFailed(String msg, boolean isRefresh) {
        showProgress(false);
        CommonUtils.toast(msg);
        if (isRefresh) {
            // Undoes the page change made in requestData so that the next load continues from the
            // right page. For example, a failed load of page 4 sets curIndex back to 3.
            curIndex = prevIndex;
            // The false argument ends the pull gesture in its failed state.
            refreshLayout.finishRefresh(false);
        } else {
            curIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }
}
