/*
 * Shows the user's pending exams in a paged list backed by a MineExamPresenter that Dagger
 * injects. Pull-to-refresh, load-more and every onResume go through requestData, which moves the
 * page index and asks the presenter for a page of 15. The presenter answers through getExamSuccess
 * or getExamFailed. On success the page replaces or extends curList, the same list the adapter
 * draws. On failure the page index is rolled back, and either way the spinner that is running is
 * closed. Tapping a row picks a screen from the exam's state.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.di.component.DaggerMineExamComponent;
import com.elsavan.examination.di.module.MineExamModule;
import com.elsavan.examination.mvp.contract.MineExamContract;
import com.elsavan.examination.mvp.model.entity.responsebody.MineExamBean;
import com.elsavan.examination.mvp.presenter.MineExamPresenter;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FinalExamResultActivity;
import com.elsavan.examination.mvp.ui.adapter.ExamListAdapter;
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
 * describe 待办考试
 */
public class CurExamFragment extends BaseSupportFragment<MineExamPresenter> implements
        TabFragment, MineExamContract.View {


    private View mBaseView;
    @BindView(R.id.lvExam)
    ListView lvExam;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;


    /**
     * The 1-based page last requested; lastPageIndex keeps its value from before a refresh so that
     * a failed refresh can put it back.
     */
    private int curPageIndex = 1;
    private int lastPageIndex = 1;
    private ExamListAdapter examListAdapter;
    /**
     * The adapter is given this same list instance, so clearing or appending here shows up after
     * notifyDataSetChanged without setting the data again.
     */
    private List<MineExamBean> curList = new ArrayList<>();
    private String title;

    public CurExamFragment(String title) {
        this.title = title;
    }

    /**
     * Used when the system rebuilds the fragment; the tab's title comes from the new page list.
     */
    public CurExamFragment() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around a MineExamModule that holds this fragment as the
        // view, then injects into this fragment.
        DaggerMineExamComponent
                .builder()
                .appComponent(appComponent)
                .mineExamModule(new MineExamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        mBaseView = layoutInflater.inflate(R.layout.layout_fragment_curexam, viewGroup, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        initRefresher();
        initListView();
    }

    /**
     * 初始化列表数据
     */
    private void initListView() {
        examListAdapter = new ExamListAdapter(mContext, false);
        examListAdapter.setListData(curList);
        lvExam.setAdapter(examListAdapter);
        lvExam.setEmptyView(tvEmpty);
        lvExam.setOnItemClickListener((parent, view, position, id) -> {
            // Called with 1000 ms before the tap is handled, to keep quick repeated taps from
            // opening more than one screen.
            ViewUtils.disableViewForAWhile(parent, 1000);

            onExamClicked(position);
        });
    }

    private void onExamClicked(int poistion) {
        // The position indexes curList directly, which holds because the adapter was given curList
        // and draws it in order.
        String examId = curList.get(poistion).getExamId();
        String paperId = curList.get(poistion).getPaperId();
        int examState = curList.get(poistion).getExamState();
        Intent intent = new Intent();
        intent.putExtra("examId", examId);

        // States 0, 3 and 6–9 open the detail screen with only examId. States 1 and 2 just show a
        // toast that the exam has ended. States 4 and 5 open the result screen with examId and
        // paperId, so state 5 reaches FinalExamResultActivity with both extras. Any other state
        // does nothing.
        switch (examState) {
            case 0:
            case 3:
            case 6:
            case 7:
            case 8:
            case 9: {
                intent.setClass(mContext, ExamDetailActivity.class);
                ArmsUtils.startActivity(intent);
            }
            break;
            case 1:
            case 2:
                CommonUtils.toast("考试已结束");
                break;
            case 4:
            case 5: {
                //获取考试paperId
                intent.putExtra("paperId", paperId);
                intent.setClass(mContext, FinalExamResultActivity.class);
                ArmsUtils.startActivity(intent);
            }
            break;
            default:
                break;
        }
    }


    /**
     * A refresh saves the current page before going back to 1. After pages 1–3 have loaded, a
     * refresh sets lastPageIndex to 3 and curPageIndex to 1, and if it fails the index returns to
     * 3.
     */
    private void requestData(boolean isRefreshAction) {
        if (isRefreshAction) {
            lastPageIndex = curPageIndex;
            curPageIndex = 1;
        } else {
            curPageIndex += 1;
        }
        // Pages hold 15 items, and the refresh flag is passed along so the callback knows whether
        // to close the refresh spinner or the load-more spinner.
        mPresenter.getCurExam(0, curPageIndex, 15, isRefreshAction);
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
    public String getTitle() {
        return title;
    }

    @Override
    public void getExamSuccess(List<MineExamBean> list, boolean isRefresh) {
        // A refresh clears the old rows before appending, so afterwards the list holds only page
        // 1.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            curList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        if (list != null) {
            curList.addAll(list);
            // A full page of 15 suggests more may follow, so load-more stays on; a shorter page is
            // taken as the last one. A null list adds no rows and leaves load-more unchanged, but
            // the adapter is still notified.
            if (list.size() == 15) {
                refreshLayout.setEnableLoadMore(true);
            } else if (list.size() < 15) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        examListAdapter.notifyDataSetChanged();

    }

    @Override
    public void getExamFailed(String msg, boolean isRefresh) {
        // On a refresh the old rows are kept, so the page index saved in requestData is put back
        // and paging goes on from where those rows ended.
        if (isRefresh) {
            curPageIndex = lastPageIndex;
            refreshLayout.finishRefresh(false);
        } else {
            // The page that failed was not loaded, so the index steps back and the next load-more
            // asks for it again.
            curPageIndex -= 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps the request from running before the list view is bound. Past that,
        // every resume reloads from page 1.
        if (lvExam != null) {
            requestData(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
