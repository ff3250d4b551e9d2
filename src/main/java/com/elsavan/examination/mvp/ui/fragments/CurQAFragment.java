/*
 * Lists the questionnaires still to be answered, page by page, through a QAListPresenter that
 * Dagger injects. onResume and the refresh and load-more gestures call requestData, which moves
 * the page index and asks for 15 items. getQaSuccess replaces or extends dataList, the list the
 * adapter shows, and requestFailed rolls the index back. Tapping a row opens the answer screen for
 * that questionnaire.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.di.component.DaggerQAListComponent;
import com.elsavan.examination.di.module.QAListModule;
import com.elsavan.examination.mvp.contract.QAListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.QAListBean;
import com.elsavan.examination.mvp.presenter.QAListPresenter;
import com.elsavan.examination.mvp.ui.activity.QA.QACommitActivity;
import com.elsavan.examination.mvp.ui.adapter.QAListAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * describe 待调查
 */
public class CurQAFragment extends BaseSupportFragment<QAListPresenter> implements TabFragment, QAListContract.View {

    private View mBaseView;
    @BindView(R.id.lvQA)
    ListView lvQA;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private QAListAdapter qaListAdapter;
    private List<QAListBean> dataList = new ArrayList<>();
    /**
     * The 1-based page last requested, plus the page held before the latest refresh, used to roll
     * back when a request fails.
     */
    private int curPageIndex = 1;
    private int lastPageIndex = 1;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a QAListModule that holds this fragment as the view,
        // then injects into this fragment.
        DaggerQAListComponent
                .builder()
                .appComponent(appComponent)
                .qAListModule(new QAListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        mBaseView = layoutInflater.inflate(R.layout.layout_fragment_cur_q_a, viewGroup, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        initRefresher();
        // The text is set before the list is set up; the ListView shows this view whenever the
        // adapter has no rows.
        tvEmpty.setText("暂无数据");
        //初始化列表
        qaListAdapter = new QAListAdapter(mContext, false);
        qaListAdapter.setListData(dataList);
        lvQA.setAdapter(qaListAdapter);
        lvQA.setEmptyView(tvEmpty);
        lvQA.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewUtils.disableViewForAWhile(parent, 1000);
                // The clicked row's questionId is looked up in dataList by position and sent under
                // the key "questionareId".
                String questionareId = dataList.get(position).getQuestionId();
                Intent intent = new Intent(mContext, QACommitActivity.class);
                intent.putExtra("questionareId", questionareId);
                ArmsUtils.startActivity(intent);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        if (lvQA != null) {
            requestData(true);
        }
    }

    /**
     * Works like the exam tab: a refresh saves the current page into lastPageIndex and goes back
     * to 1, and load-more adds one.
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            lastPageIndex = curPageIndex;
            curPageIndex = 1;
        } else {
            curPageIndex += 1;
        }
        // The argument order differs from the exam request: page number first, then page size 15,
        // then 0.
        mPresenter.getQaList(curPageIndex, 15, 0, isRefresh);
    }

    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);

            }
        });
    }

    @Override
    public void getQaSuccess(List<QAListBean> list, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            dataList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        if (list != null) {
            // Load-more is switched before the rows are checked, so an empty page of size 0 turns
            // load-more off and adds nothing. A null list leaves it unchanged.
            if (list.size() == 15) {
                refreshLayout.setEnableLoadMore(true);
            } else if (list.size() < 15) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Rows are appended only when CommonUtils.hasData accepts the list; the adapter is
        // notified either way, which also shows the cleared state after a refresh.
        if (CommonUtils.hasData(list)) {
            dataList.addAll(list);
        }
        qaListAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailed(String msg, boolean isRefresh) {
        // Every failure shows the presenter's message as a toast before the page index is rolled
        // back.
        CommonUtils.toast(msg);
        if (isRefresh) {
            // the old rows stay, so paging continues from where they ended
            curPageIndex = lastPageIndex;
            refreshLayout.finishRefresh(false);
        } else {
            // the failed page was not loaded, so it is requested again next time
            curPageIndex -= 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public String getTitle() {
        // A fixed title, not one passed in when the fragment is created.
        return "当前";
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


}
