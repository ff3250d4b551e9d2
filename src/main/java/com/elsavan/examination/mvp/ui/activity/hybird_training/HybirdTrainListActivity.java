/*
 * Shows a paged list of training items fetched through RequestHelper, with pull-to-refresh,
 * load-more and a status filter popup. initData sets up the adapter, wrapped in EmptyWrapper so an
 * empty layout appears, and the refresh listener. onResume then loads page one every time the
 * screen comes back. requestData moves curPage before sending and rolls it back on error. The
 * success callback fills trainList and decides whether load-more stays on. The popup only edits
 * tempStatus; the confirm button copies it into studyStatus and reloads, so cancelling leaves the
 * applied filter as it was.
 */
package com.elsavan.examination.mvp.ui.activity.hybird_training;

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
import com.elsavan.examination.mvp.model.HybirdTrainListItemBean;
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

public class HybirdTrainListActivity extends CustomNormalBaseActivity{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rvHybirdTrain)
    RecyclerView rvHybirdTrain;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivSelector)
    ImageView ivSelector;

    private CommonAdapter<HybirdTrainListItemBean> adapter;
    /**
     * The adapter holds this same list, so clearing or appending here changes what is drawn once
     * emptyWrapper is notified.
     */
    private List<HybirdTrainListItemBean> trainList = new ArrayList<>();
    private EmptyWrapper emptyWrapper;

    /**
     * One-based page number, moved before each request and restored if the request fails.
     */
    private int curPage = 1;
    private int state = 1;

    private CustomPopupWindow customPopupWindow;
    private List<TextView> textViewList = new ArrayList<>();

    /**
     * These values double as indexes into textViewList: 0 is tvAll, 1 is tvIng and 2 is
     * tvFinished. STATUS_ALL means no status parameter is sent.
     */
    private final static int STATUS_ALL = 0;
    private final static int STATUS_PRE = 0;
    private final static int STATUS_PROCESSING = 1;
    private final static int STATUS_FINISHED = 2;
    /**
     * studyStatus is the filter used by requests; tempStatus is the choice still pending in the
     * popup.
     */
    private int studyStatus = STATUS_ALL;
    private int tempStatus = STATUS_ALL;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hybird_train_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(CommonUtils.getTitle("blendedLearning", "混合式培训"));
        initAdapter();
        initRefresh();
    }

    private void initRefresh() {
        // Load-more stays off until a full page of 15 arrives.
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
        rvHybirdTrain.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps trainList itself, not a copy, which is why requestData mutates the
        // list in place.
        adapter = new HybirdTrainAdapter(mContext, R.layout.hybird_train_item, trainList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvHybirdTrain, false);
        TextView emptyTextView = emptyView.findViewById(R.id.emptyText);
        ImageView empImg = emptyView.findViewById(R.id.emptyImage);
        empImg.setImageResource(R.mipmap.img_mixing_empty);
        emptyTextView.setText("暂无混合式培训");
        // The RecyclerView gets the wrapper, so every change must be notified on emptyWrapper, not
        // on adapter.
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(emptyView);
        rvHybirdTrain.setAdapter(emptyWrapper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData never requests anything, so the first load comes from here. Every later return
        // to the screen reloads page one. The null check skips the request when the views were
        // never bound.
        if(rvHybirdTrain != null){
            requestData(true);
        }
    }

    private void requestData(boolean isRefresh){
        // Kept so the error path can put back the page the visible rows came from.
        final int prevPage = curPage;
        if(isRefresh){
            curPage = 1;
        }else{
            curPage++;
        }
        // Example: a refresh sends pageNo 1 and pageSize 15; two load-mores after that send pageNo
        // 3.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", curPage);
        param.put("pageSize", 15);
        // With the filter on STATUS_ALL the status key is left out, so the server receives no
        // status at all.
        if(studyStatus != STATUS_ALL){
            param.put("status", studyStatus);
        }

        param.put("name", "");
        showProgress(true);
        RequestHelper.getInstance().getHybirdTrainList(param, new ServerCallback<BaseResponse<List<HybirdTrainListItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<HybirdTrainListItemBean>>> response) {
                showProgress(false);
                // Rows are cleared only once the reply arrives, so old rows stay visible during
                // the request and after a failure.
                if(isRefresh){
                    refreshLayout.finishRefresh(true);
                    trainList.clear();
                }else{
                    refreshLayout.finishLoadMore(true);
                }
                List<HybirdTrainListItemBean> beans = response.body().getData();
                // An empty result still notifies the wrapper so the empty view can show. Load-more
                // is turned off.
                if(!CommonUtils.hasData(beans)){
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                // Fewer than 15 rows means the last page. Exactly 15 keeps load-more on.
                refreshLayout.setEnableLoadMore(beans.size() == 15);
                trainList.addAll(beans);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if(isRefresh){
                    // Old rows stay on screen, so keep the page they reached.
                    curPage = prevPage;
                    refreshLayout.finishRefresh(false);
                }else{
                    // Undoes the increment so a retry asks for the same page. Example: page 2 to 3
                    // fails, and curPage goes back to 2.
                    curPage--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Views are wired to this handler in HybirdTrainListActivity_ViewBinding, through debouncing
     * listeners.
     */
    @OnClick({R.id.ivBack, R.id.ivSelector, R.id.tvSearch})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSelector:
                showSelectorWindow();
                break;
            case R.id.tvSearch:
                // Opens the search screen with the value 3; AnnounceActivity passes 4 for its own
                // search.
                StudyTasksSearchActivity.intentSearchPage(mContext, 3);
                break;
            default:
                break;
        }
    }

    private void showSelectorWindow() {
        // The popup is built once and then reused. Later openings only re-highlight the option
        // matching tempStatus.
        if(customPopupWindow == null){
            View childView = CustomPopupWindow.inflateView(this, R.layout.layout_hybird_train_selector_window);
            customPopupWindow = CustomPopupWindow.builder().
                    contentView(childView)
                    .customListener(view -> {

                    })
                    .build();

            childView.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopupWindow.dismiss();
                }
            });
            TextView tvAll = childView.findViewById(R.id.tvAll);
            TextView ingTextView = childView.findViewById(R.id.tvIng);
            TextView tvFinished = childView.findViewById(R.id.tvFinished);
            // The order of adds must match the status values, since setViewStatus compares list
            // index to status.
            textViewList.add(tvAll);
            textViewList.add(ingTextView);
            textViewList.add(tvFinished);
            // On first build studyStatus can only be STATUS_ALL, because only the confirm button
            // changes it.
            tvAll.setSelected(true);
            childView.findViewById(R.id.btnCancel).setOnClickListener(v -> {
                // Dropping the pending choice means the next opening highlights the filter that is
                // actually applied.
                tempStatus = studyStatus;
                customPopupWindow.dismiss();
            });

            childView.findViewById(R.id.btnEnsure).setOnClickListener(v -> {
                customPopupWindow.dismiss();
                // The chosen filter takes effect here, and the list reloads from page one with it.
                studyStatus = tempStatus;
                ivSelector.setImageResource(R.mipmap.icon_sifting);
                requestData(true);
            });

            tvAll.setOnClickListener(v -> {
                tempStatus = STATUS_ALL;
                setViewStatus(tempStatus);
            });

            tvFinished.setOnClickListener(v -> {
                tempStatus = STATUS_FINISHED;
                setViewStatus(tempStatus);
            });

            ingTextView.setOnClickListener(v -> {
                tempStatus = STATUS_PROCESSING;
                setViewStatus(tempStatus);
            });
        }else{
            setViewStatus(tempStatus);
        }

        customPopupWindow.show();
    }

    /**
     * Selects only the view whose index equals the status. Example: status 2 selects tvFinished
     * and clears the other two. Before the popup is first built the list is empty and nothing
     * happens.
     */
    private void setViewStatus(int tempStatus) {
        if(!CommonUtils.hasData(textViewList)){
            return;
        }
        for(int i=0;i<textViewList.size();i++){
            if(i == tempStatus){
                textViewList.get(i).setSelected(true);
            }else{
                textViewList.get(i).setSelected(false);
            }
        }
    }
}
