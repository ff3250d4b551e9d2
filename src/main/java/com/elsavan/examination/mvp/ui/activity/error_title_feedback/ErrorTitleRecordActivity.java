/*
 * Pages through the user's feedback records in a ListView inside a SmartRefreshLayout.
 * Pull-to-refresh and onResume reload page 1, and load-more asks for the next page. The presenter
 * answers through getErrorRecordsSuccess or requestFailed with the same isRefresh flag.
 * curPageIndex is the page last requested and lastPageIndex keeps the page held before a refresh,
 * so a failed refresh can put it back. recordList is shared with the adapter and changed in place,
 * followed by notifyDataSetChanged.
 */
package com.elsavan.examination.mvp.ui.activity.error_title_feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerErrorRecordsComponent;
import com.elsavan.examination.di.module.ErrorRecordsModule;
import com.elsavan.examination.mvp.contract.ErrorRecordsContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorRecordsBean;
import com.elsavan.examination.mvp.presenter.ErrorRecordsPresenter;
import com.elsavan.examination.mvp.ui.adapter.ErrorRecordsAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题记录: my question-error feedbacks, 15 per page (GET platform/terribleQuestion/applyList). A row
 * opens QuestionDetailActivity; ErrorRecordsAdapter sets that click itself.
 */
public class ErrorTitleRecordActivity extends CustomNormalBaseActivity<ErrorRecordsPresenter> implements ErrorRecordsContract.View {

    private static final int PAGE_SIZE = 15;

    ListView lvErrorRecords;
    TextView tvEmpty;
    SmartRefreshLayout refreshLayout;

    private ErrorRecordsAdapter adapter;
    private List<ErrorRecordsBean> recordList = new ArrayList<>();
    private int curPageIndex = 1;
    /**
     * Written just before each refresh and read only when that refresh fails.
     */
    private int lastPageIndex = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerErrorRecordsComponent
                .builder()
                .appComponent(appComponent)
                .errorRecordsModule(new ErrorRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_error_title_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lvErrorRecords = findViewById(R.id.lvErrorRecords);
        tvEmpty = findViewById(R.id.tvEmpty);
        refreshLayout = findViewById(R.id.refreshLayout);
        initTitle();
        tvTitle.setText("问题记录");
        ivRight.setVisibility(View.GONE);
        adapter = new ErrorRecordsAdapter(mContext);
        adapter.setListData(recordList);
        lvErrorRecords.setAdapter(adapter);
        // ListView shows tvEmpty whenever the adapter has no rows, including after a refresh that
        // returned nothing.
        lvErrorRecords.setEmptyView(tvEmpty);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            lastPageIndex = curPageIndex;
            curPageIndex = 1;
            requestData(true);
        });
        // Load-more starts off and is only switched on by a success with a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; requestFailed steps it back if loading fails.
            curPageIndex++;
            requestData(false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time, so states changed meanwhile show.
        lastPageIndex = curPageIndex;
        curPageIndex = 1;
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        showProgress(true);
        mPresenter.getErrorRecords(isRefresh, curPageIndex, PAGE_SIZE);
    }

    @Override
    public void getErrorRecordsSuccess(List<ErrorRecordsBean> errorRecordsBeans, boolean isRefresh) {
        showProgress(false);
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            // The old rows are cleared only once the new first page has arrived, so a failed
            // refresh keeps them on screen.
            recordList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        if (CommonUtils.hasData(errorRecordsBeans)) {
            // A full page means more may follow; fewer ends paging.
            refreshLayout.setEnableLoadMore(errorRecordsBeans.size() == PAGE_SIZE);
            recordList.addAll(errorRecordsBeans);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailed(String msg, boolean isRefresh) {
        showProgress(false);
        CommonUtils.toast(msg);
        if (isRefresh) {
            // Example: while on page 3, a refresh sets lastPageIndex to 3 and curPageIndex to 1;
            // if it fails, curPageIndex is 3 again, so the next load-more asks for page 4,
            // matching the rows still shown.
            curPageIndex = lastPageIndex;
            refreshLayout.finishRefresh(false);
        } else {
            // Example: load-more raised the page from 3 to 4; on failure it drops back to 3, so a
            // retry asks for page 4 again.
            curPageIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
