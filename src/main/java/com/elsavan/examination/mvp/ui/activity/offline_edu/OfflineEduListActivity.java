/*
 * Lists face-to-face training entries page by page, with pull-to-refresh, load-more and a popup
 * filter by training status. Every resume and every confirmed filter calls requestData(true),
 * which resets to page one and replaces the list on success; load-more calls requestData(false),
 * which fetches the next page and appends it. Paging state lives in curPage. The filter uses two
 * fields: studyStatus is what requests send, and tempStatus holds the choice made in the popup
 * until Confirm copies it over. The adapter is wrapped in an EmptyWrapper, so each data change is
 * announced on the wrapper, which shows a placeholder page when the list is empty.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.elsavan.examination.mvp.model.OfflineEduListItemBean;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksSearchActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class OfflineEduListActivity extends CustomNormalBaseActivity {


    //全部在这里是0，为0时不传state参数
    //其余4个参数在接口里面 1-进行中，2-未开始，3-完成，4-待评价
    private static final int STATUS_ALL=0;
    /**
     * Each status value doubles as the index of its option in textViewList. The add order in
     * showSelectorWindow must stay All, in progress, not started, finished, to evaluate, or
     * setViewStatus highlights the wrong option.
     */
    private static final int STATUS_PROCESSING=1;
    private static final int STATUS_PRE=2;
    private static final int STATUS_FINISHED=3;
    private static final int STATUS_EVALUATE=4;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivSelector)
    ImageView ivSelector;
    @BindView(R.id.rvOfflineEdu)
    RecyclerView rvOfflineEdu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonAdapter<OfflineEduListItemBean> adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and never replaced, since the
     * adapter holds this same instance.
     */
    private List<OfflineEduListItemBean> trainList = new ArrayList<>();
    private EmptyWrapper emptyWrapper;
    /**
     * Page number of the latest request. It starts at 1 and is moved back when a request fails.
     */
    private int curPage = 1;
    private int state=1;//培训结果状态
    private CustomPopupWindow customPopupWindow;
    /**
     * Filter option views in status order, filled once when the popup is first built and empty
     * until then.
     */
    private List<TextView> textViewList =new ArrayList<>();
    private int studyStatus=STATUS_ALL;//学习情况（学习中 未开始 结束 待评价）
    private int tempStatus=STATUS_ALL;//临时变量用于弹出框切换状态
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_offline_edu_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(CommonUtils.getTitle("faceTrain","面授培训"));
        initAdapter();
        // Load-more starts disabled and is switched on only after a full page arrives. No request
        // is made here; the first load comes from onResume.
        initRefresh();

    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
    }

    private void initAdapter() {
        rvOfflineEdu.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfflineEduAdapter(mContext, R.layout.offline_edu_item, trainList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvOfflineEdu, false);
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(R.mipmap.img_ms_empty);
        emptyText.setText("暂无面授培训");
        // Notifications must go to emptyWrapper rather than adapter, because the RecyclerView is
        // attached to the wrapper, which swaps in the empty page when trainList has no items.
        emptyWrapper = new EmptyWrapper<>(adapter);
        emptyWrapper.setEmptyView(emptyView);
        rvOfflineEdu.setAdapter(emptyWrapper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one on every resume, including the first. The null check skips the
        // call when the view fields have not been bound.
        if(rvOfflineEdu!=null){
            requestData(true);
        }
    }

    private void requestData(boolean isRefresh) {
        // prevPage is captured so a failed refresh can restore the page it replaced. For example,
        // after pages 1 to 3 have loaded, a failed refresh puts curPage back to 3 and the loaded
        // rows stay.
        final int prevPage = curPage;
        if (isRefresh)
            curPage = 1;
        else
            curPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", curPage);
        map.put("pageSize", 15);

        // The All filter is expressed by leaving state out of the request; any other value is sent
        // as is.
        if(studyStatus!=STATUS_ALL)
        map.put("state", studyStatus);
        map.put("faceTrainName","");
        showProgress(true);
        RequestHelper.getInstance().getTrainList(map, new ServerCallback<BaseResponse<List<OfflineEduListItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<OfflineEduListItemBean>>> response) {
                showProgress(false);
                // The list is cleared only once a refresh succeeds, so a failed refresh keeps the
                // old rows on screen.
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    trainList.clear();

                } else {
                    refreshLayout.finishLoadMore(true);
                }
                List<OfflineEduListItemBean> data = response.body().getData();
                // An empty or missing page ends paging. After a refresh this leaves trainList
                // empty, and the wrapper shows the empty page.
                if (!CommonUtils.hasData(data)) {
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                // A short page means there is nothing further. With pageSize 15, a page of 15 rows
                // keeps load-more on, while a page of 9 turns it off.
                refreshLayout.setEnableLoadMore(data.size() == 15);
                trainList.addAll(data);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (isRefresh) {
                    curPage = prevPage;
                    refreshLayout.finishRefresh(false);
                } else {
                    // Load-more advanced curPage before the call, so it is stepped back and the
                    // same page is asked for on the next attempt.
                    curPage--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so the view fields are null until then.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.tvSearch, R.id.ivSelector})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSearch:
                StudyTasksSearchActivity.intentSearchPage(mContext, 2);
                break;
            case R.id.ivSelector:
                showSelectorWindow();
                break;
        }
    }

    private void showSelectorWindow() {
        // The popup and its listeners are built once and reused. Later opens only re-highlight the
        // option held in tempStatus.
        if(customPopupWindow==null){
            View view = CustomPopupWindow.inflateView(this, R.layout.layout_train_selector_window);
            customPopupWindow = CustomPopupWindow.builder().contentView(view).customListener(view1 -> {})
                    .build();
            //外部点击关闭
            view.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopupWindow.dismiss();
                }
            });
            TextView tvAll = view.findViewById(R.id.tvAll);
            TextView tvPre = view.findViewById(R.id.tvPre);
            TextView tvIng = view.findViewById(R.id.tvIng);
            TextView tvReadyEvaluate = view.findViewById(R.id.tvReadyEvaluate);
            TextView tvFinished=view.findViewById(R.id.tvFinished);
            // The add order sets list indices 0 to 4 to match the STATUS constants, because
            // setViewStatus selects by index.
            textViewList.add(tvAll);
            textViewList.add(tvIng);
            textViewList.add(tvPre);
            textViewList.add(tvFinished);
            textViewList.add(tvReadyEvaluate);

            // On first build, the All option is highlighted directly, since studyStatus and
            // tempStatus both start as STATUS_ALL.
            tvAll.setSelected(true);
            // Cancel drops the pending choice by copying the applied filter back, so the next open
            // highlights the filter actually in effect.
            view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
                tempStatus=studyStatus;
                customPopupWindow.dismiss();
            });
            // Confirm applies the pending choice and reloads from page one. The selector icon is
            // set even when the choice is unchanged.
            view.findViewById(R.id.btnEnsure).setOnClickListener(v -> {
                customPopupWindow.dismiss();
                studyStatus=tempStatus;
                ivSelector.setImageResource(R.mipmap.icon_sifting);
                requestData(true);
            });
            // Option taps change only tempStatus and the highlight; no request is sent until
            // Confirm.
            tvAll.setOnClickListener(view1 -> {
                tempStatus=STATUS_ALL;
                setViewStatus(tempStatus);
            });
            tvFinished.setOnClickListener(view1 -> {
                tempStatus=STATUS_FINISHED;
                setViewStatus(tempStatus);
            });
            tvIng.setOnClickListener(view1 -> {
                tempStatus=STATUS_PROCESSING;
                setViewStatus(tempStatus);
            });
            tvPre.setOnClickListener(view1 -> {
                tempStatus=STATUS_PRE;
                setViewStatus(tempStatus);
            });
            tvReadyEvaluate.setOnClickListener(view1 -> {
                tempStatus=STATUS_EVALUATE;
                setViewStatus(tempStatus);
            });
        }else{
            setViewStatus(tempStatus);
        }
        customPopupWindow.show();
    }

    private void setViewStatus(int status) {
        // Before the popup is first built the list is empty, so there is nothing to highlight.
        if(!CommonUtils.hasData(textViewList))
            return;
        // Selects the one view whose index equals status and clears the rest; a status outside 0
        // to 4 leaves none selected.
        for(int i=0;i<textViewList.size();i++){
            if(i==status){
                textViewList.get(i).setSelected(true);
            }else
                textViewList.get(i).setSelected(false);
        }

    }
}
