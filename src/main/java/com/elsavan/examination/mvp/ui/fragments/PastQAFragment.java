/*
 * Lists questionnaires in a pull-to-refresh ListView and loads them 15 per page through the
 * Dagger-injected QAListPresenter. setupFragmentComponent must run first so that mPresenter
 * exists. initData attaches the adapter to dataList and makes item taps open QACommitActivity.
 * onResume and pull-to-refresh ask for page 1, and load-more asks for the next page. The presenter
 * answers through getQaSuccess or requestFailed, each told whether the call was a refresh; those
 * callbacks replace or extend dataList, or roll the page counters back.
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

public class PastQAFragment extends BaseSupportFragment<QAListPresenter> implements TabFragment, QAListContract.View {

    private View mBaseView;

    @BindView(R.id.lvQA)
    ListView lvQA;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private QAListAdapter qaListAdapter;
    /**
     * One list instance shared with the adapter; it is only cleared and appended, never
     * reassigned, so notifyDataSetChanged always shows its current contents.
     */
    private List<QAListBean> dataList = new ArrayList<>();
    /**
     * Page numbers start at 1; lastPageIndex keeps the page reached before a refresh so that a
     * failed refresh can restore it.
     */
    private int curPageIndex = 1;
    private int lastPageIndex = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQAListComponent
                .builder()
                .appComponent(appComponent)
                .qAListModule(new QAListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_cur_q_a, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresher();
        tvEmpty.setText("暂无数据");
        qaListAdapter = new QAListAdapter(mContext, true);
        qaListAdapter.setListData(dataList);
        lvQA.setAdapter(qaListAdapter);
        // The ListView shows tvEmpty instead of rows whenever the adapter is empty, including
        // after a refresh that returns nothing.
        lvQA.setEmptyView(tvEmpty);
        lvQA.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ViewUtils.disableViewForAWhile(adapterView,1000);
                // Items whose examState is 2 only show a toast and are not opened.
                if (dataList.get(position).getExamState()==2){
                    CommonUtils.toast("此问卷已失效");
                    return;
                }
                String questionareId = dataList.get(position).getQuestionId();
                Intent intent = new Intent(mContext,QACommitActivity.class);
                intent.putExtra("questionareId",questionareId);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData sends no request, so this loads the first page. Page 1 is reloaded again on
        // every return to the fragment, for example after QACommitActivity closes; the null check
        // skips the load while the list is not bound.
        if (lvQA != null) {
            requestData(true);
        }
    }

    private void requestData(boolean refresh) {
        // Example: after pages 1 to 3 were loaded, curPageIndex is 3. A refresh sets lastPageIndex
        // to 3 and curPageIndex to 1, while a load-more raises curPageIndex to 4 before the
        // request.
        if (refresh) {
            lastPageIndex = curPageIndex;
            curPageIndex = 1;
        } else {
            curPageIndex++;
        }
        // The page size 15 here must match the 15 that getQaSuccess compares against to decide
        // whether more pages exist.
        mPresenter.getQaList(curPageIndex, 15, 1, refresh);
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
    public void getQaSuccess(List<QAListBean> beans, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            // Clearing only when a refresh succeeds keeps the old rows visible until the new page
            // 1 arrives.
            dataList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        if (beans != null) {
            // A full page of 15 means more may follow, while 7 items marks the last page and
            // disables load-more; a null list leaves the setting as it was.
            if (beans.size() == 15) {
                refreshLayout.setEnableLoadMore(true);
            } else if (beans.size() < 15) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        if (CommonUtils.hasData(beans)) {
            dataList.addAll(beans);
        }
        // Called even when nothing was added, so a refresh that returned no items shows the empty
        // view.
        qaListAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailed(String errMsg, boolean isRefresh) {
        CommonUtils.toast(errMsg);
        if (isRefresh) {
            // Restoring the saved page, or stepping back one page after a failed load-more, makes
            // the next load-more ask for the same page again: a failed request for page 4 returns
            // curPageIndex to 3, so the retry asks for 4.
            curPageIndex = lastPageIndex;
            refreshLayout.finishRefresh(false);
        } else {
            curPageIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public String getTitle() {
        return "历史";
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
