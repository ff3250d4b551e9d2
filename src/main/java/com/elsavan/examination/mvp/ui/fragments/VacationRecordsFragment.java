/*
 * Shows leave records for one exam task in a pull-to-refresh list, using examId and examTaskId
 * read from the host activity's intent and a Dagger-injected VacationPresenter. initData reads the
 * ids, attaches the adapter to recordList, sets up refresh and requests the records;
 * pull-to-refresh repeats that request. The adapter's cancel button calls cancelApply with examId,
 * and cancelApplySuccess confirms with a toast and reloads. Each request shows the progress
 * indicator, which getRecordsSuccess or requestFailed hides.
 */
package com.elsavan.examination.mvp.ui.fragments;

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
import com.elsavan.examination.di.component.DaggerVacationComponent;
import com.elsavan.examination.di.module.VacationModule;
import com.elsavan.examination.mvp.contract.VacationContract;
import com.elsavan.examination.mvp.model.entity.responsebody.VacationRecordsBean;
import com.elsavan.examination.mvp.presenter.VacationPresenter;
import com.elsavan.examination.mvp.ui.adapter.VacationRecordsAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VacationRecordsFragment extends BaseSupportFragment<VacationPresenter> implements VacationContract.View, TabFragment {

    private View mBaseView;

    @BindView(R.id.lvVacRecords)
    ListView lvVacRecords;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private VacationRecordsAdapter adapter;
    /**
     * Shared with the adapter and changed only in place, so notifyDataSetChanged reflects its
     * contents.
     */
    private List<VacationRecordsBean.ResTimeOffRecordDTOsBean> recordList = new ArrayList<>();
    private String examId;
    private String examTaskId;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVacationComponent
                .builder()
                .appComponent(appComponent)
                .vacationModule(new VacationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_vacation_records, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives a null id, which is passed to the presenter unchanged.
        examId = getActivity().getIntent().getStringExtra("examId");
        examTaskId = getActivity().getIntent().getStringExtra("examTaskId");
        // requestTodo must come after initListView, since the success callback updates the adapter
        // created there.
        initListView();
        initRefresher();
        requestTodo();
    }

    private void initListView() {
        adapter = new VacationRecordsAdapter(mContext);
        adapter.setListData(recordList);
        lvVacRecords.setAdapter(adapter);
        lvVacRecords.setEmptyView(tvEmpty);
        adapter.setCancelApplyListener(new VacationRecordsAdapter.CancelApplyListener() {
            @Override
            public void onCancelApplyClicked() {
                // Only examId is sent; no row position or record id from the list is passed.
                mPresenter.cancelApply(examId);
            }
        });
    }

    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestTodo();
            }
        });
        // All records arrive in one response, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
    }

    public void requestTodo() {
        showProgress(true);
        mPresenter.getRecords(examId, examTaskId);
    }

    @Override
    public String getTitle() {
        return "记录";
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void cancelApplySuccess() {
        showProgress(false);
        CommonUtils.toast("已取消请假");
        // Reloads the records after the cancel; requestTodo shows the progress indicator again
        // right after it was hidden.
        requestTodo();
    }

    @Override
    public void applyFailed(String errMsg, boolean isSuccess) {

    }

    @Override
    public void applySuccess() {

    }

    @Override
    public void getRecordsSuccess(VacationRecordsBean bean) {
        showProgress(false);
        refreshLayout.finishRefresh(true);
        // The list is cleared before refilling, so a null bean or an empty record list leaves the
        // list empty and tvEmpty showing.
        recordList.clear();
        if (bean != null && CommonUtils.hasData(bean.getResTimeOffRecordDTOs())) {
            recordList.addAll(bean.getResTimeOffRecordDTOs());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailed(String errMsg, boolean isSuccess) {
        showProgress(false);
        refreshLayout.finishRefresh(false);
        // A failure flagged isSuccess true hides the progress indicator and stops the refresh
        // without a toast; the current list is kept in both cases.
        if (!isSuccess) {
            CommonUtils.toast(errMsg);
        }
    }
}
