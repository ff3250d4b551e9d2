/*
 * Shows a paged list of knowledge challenges with pull-to-refresh, load-more and a status filter.
 * requestData is the single loading path. It moves the page counter, asks the server for that
 * page, then either replaces or extends the list the adapter was built on and redraws through the
 * empty-view wrapper. The filter popup edits a pending status that becomes active only on confirm,
 * which reloads from page one. onResume also reloads page one every time the screen is resumed.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.elsavan.examination.mvp.model.AiKnowledgeListItemBean;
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

public class AiKnowledgeListActivity extends CustomNormalBaseActivity {

    /**
     * Status codes sent to the server. Their order also matches the order of the filter labels in
     * textViewList, which setViewStatus relies on.
     */
    private static final int STATUS_ALL = 0, STATUS_FINISHED = 1, STATUS_PROCESSING = 2, STATUS_FAIL = 3;
    @BindView(R.id.ivSelector)
    ImageView ivSelector;
    @BindView(R.id.rvKnowledgeTrain)
    RecyclerView rvKnowledgeTrain;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private CommonAdapter<AiKnowledgeListItemBean> adapter;
    /**
     * The same list object is handed to the adapter, so it is changed only in place, through clear
     * and addAll.
     */
    private List<AiKnowledgeListItemBean> knowledgeList = new ArrayList<>();
    /**
     * Page last requested; it starts at 1 and is moved back when a request fails.
     */
    private int curPage = 1;
    private CustomPopupWindow customPopupWindow;
    private int state = 1;
    private List<TextView> textViewList = new ArrayList<>();
    private EmptyWrapper emptyWrapper;
    /**
     * Filter applied to requests; only the confirm button changes it.
     */
    private int studyStatus = STATUS_ALL;//选择的状态 0：全部；1：已通关；2：闯关中；3：未通关
    /**
     * Choice made in the open popup before confirming; cancel copies studyStatus back into it.
     */
    private int tempStatus = STATUS_ALL;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(CommonUtils.getTitle("knowladgeChallenge", "知识闯关"));
        initAdapter();
        initRefresh();
    }

    private void initRefresh() {
        // Load-more stays off until requestData receives a full page.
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
        rvKnowledgeTrain.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AiKnowledgeAdapter(mContext, R.layout.ai_knowledge_list_item, knowledgeList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvKnowledgeTrain, false);
        TextView tvInfo = emptyView.findViewById(R.id.emptyText);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(R.mipmap.img_ai_empty_list);
        tvInfo.setText("暂无闯关任务");
        // The list is handed to the wrapper rather than the adapter, and every reload notifies the
        // wrapper, so the empty view can take the list's place.
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(emptyView);
        rvKnowledgeTrain.setAdapter(emptyWrapper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the first one after creation, reloads from page one.
        if (null != rvKnowledgeTrain) {
            requestData(true);
        }
    }

    private void requestData(boolean isRefresh) {
        // Saved so a failed refresh can restore it; e.g. at page 3 a refresh sets the counter to
        // 1, and on failure it goes back to 3.
        int prevPage = curPage;
        if (isRefresh) {
            curPage = 1;
        } else {
            curPage++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", curPage);
        // Must equal the size checked in onSuccess, which decides whether more pages exist.
        map.put("pageSize", 15);
        // The all filter is sent by leaving status out rather than sending 0.
        if(studyStatus != STATUS_ALL) {
            map.put("status", studyStatus);
        }
        map.put("name", "");
        showProgress(true);
        RequestHelper.getInstance().getAiKnowledgeList(map, new ServerCallback<BaseResponse<List<AiKnowledgeListItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<AiKnowledgeListItemBean>>> response) {
                showProgress(false);
                // Old rows are cleared only once the new page has arrived, so a failed refresh
                // keeps what was on screen.
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    knowledgeList.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                List<AiKnowledgeListItemBean> list = response.body().getData();
                // A page of 15 items keeps load-more on, while a page of 7 turns it off. An
                // empty or null page turns it off as well.
                refreshLayout.setEnableLoadMore(list != null && list.size() == 15);
                // Null or empty pages add nothing, but the notify below still runs so an empty
                // refresh shows the empty view.
                if (CommonUtils.hasData(list)) {
                    knowledgeList.addAll(list);
                }
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showProgress(false);
                CommonUtils.toast(errMsg);
                if (isRefresh) {
                    // The old rows stay, so the page counter goes back to match them.
                    curPage = prevPage;
                    refreshLayout.finishRefresh(false);
                } else {
                    // Undoes the increment so the next load-more asks for the same page again.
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

    @OnClick({R.id.ivSelector, R.id.tvSearch, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSelector:
                showSelectorWindow();
                break;
            case R.id.tvSearch:
                StudyTasksSearchActivity.intentSearchPage(mContext, 7);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    private void showSelectorWindow() {
        // The popup and its listeners are built once and reused; later opens only re-highlight the
        // pending choice, which restores the highlight after a cancel.
        if(null == customPopupWindow) {
            View window = CustomPopupWindow.inflateView(this, R.layout.layout_ai_knowledge_selector_window);
            customPopupWindow = CustomPopupWindow.builder()
                    .contentView(window)
                    .customListener(v -> {
                    })
                    .build();
            window.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopupWindow.dismiss();
                }
            });
            TextView tvAll = window.findViewById(R.id.tvAll);
            TextView tvIng = window.findViewById(R.id.tvIng);
            TextView tvFinished = window.findViewById(R.id.tvFinished);
            TextView tvFail = window.findViewById(R.id.tvFail);
            // Added in status order (all, finished, in progress, failed) so each index equals its
            // status code; changing this order breaks the highlight.
            textViewList.add(tvAll);
            textViewList.add(tvFinished);
            textViewList.add(tvIng);
            textViewList.add(tvFail);
            // Matches tempStatus, which is STATUS_ALL until the popup is first used.
            tvAll.setSelected(true);
            Button btnCancel = window.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(onClick -> {
                tempStatus = studyStatus;
                customPopupWindow.dismiss();
            });
            Button btnEnsure = window.findViewById(R.id.btnEnsure);
            btnEnsure.setOnClickListener(onClick -> {
                customPopupWindow.dismiss();
                // Commits the pending choice, switches the icon and reloads from page one with the
                // new filter.
                studyStatus = tempStatus;
                ivSelector.setImageResource(R.mipmap.icon_sifting);
                requestData(true);
            });
            tvAll.setOnClickListener(v -> {
                tempStatus = 0;
                setViewStatus(tempStatus);
            });
            tvIng.setOnClickListener(v -> {
                tempStatus = 2;
                setViewStatus(tempStatus);
            });
            tvFinished.setOnClickListener(v -> {
                tempStatus = 1;
                setViewStatus(tempStatus);
            });
            tvFail.setOnClickListener(v -> {
                tempStatus = 3;
                setViewStatus(tempStatus);
            });
        } else {
            setViewStatus(tempStatus);
        }
        customPopupWindow.show();
    }

    /**
     * Selects only the label whose index equals status; e.g. status 2 selects tvIng at index 2 and
     * clears the other three. textViewList is filled only when the popup is built, so before that
     * the method does nothing.
     */
    private void setViewStatus(int status) {
        if(!CommonUtils.hasData(textViewList)) {
            return;
        }
        for(int i=0; i < textViewList.size(); i++) {
            if(i ==  status) {
                textViewList.get(i).setSelected(true);
            } else {
                textViewList.get(i).setSelected(false);
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai_knowlege_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
