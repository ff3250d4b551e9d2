/*
 * Shows a filterable list of excellent homework for one training id taken from the launching
 * intent. Startup and pull-to-refresh both fetch the assignment categories first. A non-empty
 * category result picks or restores the selected category and then loads the homework list for it,
 * so the list request always follows a successful category request. The selection lives in
 * classifyId, tempPos1 and the isSelect flags on classifyData1, which the popup category list
 * shares and updates when the user picks another entry. Results fill the shared data list behind
 * an empty-view wrapper and update the total-count label.
 */
package com.elsavan.examination.mvp.ui.activity.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.AssignmentListBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExcellentHomeworkBean;
import com.elsavan.examination.notch.utils.ScreenUtil;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 优秀作业列表
 */
public class ExcellentHomeworkListActivity extends CustomNormalBaseActivity {
    @BindView(R.id.ivSpread)
    ImageView ivSpread;
    @BindView(R.id.tvHomeworkClassify)
    TextView tvHomeworkClassify;
    @BindView(R.id.tvTotalSize)
    TextView tvTotalSize;
    /**
     * The popup drops below this view, and the popup's height is measured from its bottom edge to
     * the bottom of the screen.
     */
    @BindView(R.id.anchor)
    View anchor;
    @BindView(R.id.rvHomeworkList)
    RecyclerView rvHomeworkList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LinearLayoutManager layoutManager;
    /**
     * This adapter renders rows straight from data, but the list is given emptyWrapper instead, so
     * every change notification goes through the wrapper.
     */
    private CommonAdapter adapter;
    private EmptyWrapper emptyWrapper;
    private CustomPopupWindow classifyWindow;
    private ExcellentHomeworkClassifyAdapter classifyAdapter1;

    /**
     * Page counter: reset to 1 on refresh, raised on load-more and lowered again after a failed
     * request. The request body sends fixed paging values whatever it holds.
     */
    private int curIndex = 1;
    /**
     * Shared by reference with the homework adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    private List<ExcellentHomeworkBean> data = new ArrayList<>();
    private RecyclerView rvClassify1;
    /**
     * The only argument of the category request. It becomes null when the launching intent lacks
     * the extra.
     */
    private String hybirdTrainId = "";
    /**
     * Null until the first non-empty category load. After that it survives refreshes and is sent
     * as the assignmentId filter.
     */
    private Integer classifyId;
    /**
     * Shared with the popup adapter and refilled in place on each non-empty category load.
     */
    private List<AssignmentListBean> classifyData1 = new ArrayList<>();
    /**
     * Index of the currently marked category, used to clear its isSelect flag when another entry
     * is picked.
     */
    private int tempPos1 = 0;

    /**
     * Puts the training id under the same extra key that initData reads back.
     */
    public static void startHybirdHomeworkActivity(Context context, String trainId) {
        Intent intent = new Intent();
        intent.putExtra("trainId", trainId);
        intent.setClass(context, ExcellentHomeworkListActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_excellent_homework_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        hybirdTrainId = getIntent().getStringExtra("trainId");
        //初始化刷新器
        initRefresher();
        //初始化列表
        initRecycler();

        // The first load goes through the category request, and the homework list is loaded only
        // from that request's success callback.
        requestClassifyData();
    }

    private void initRefresher() {
        // Reloads the categories rather than the list directly; the list then reloads from the
        // category callback.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestClassifyData();
        });
        // Pull-up paging starts off, and the list request switches it off again after every
        // success.
        refreshLayout.setEnableLoadMore(false);
    }

    //获取分类数据
    private void requestClassifyData() {
        RequestHelper.getInstance().getAssignmentList(hybirdTrainId, new ServerCallback<BaseResponse<List<AssignmentListBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<AssignmentListBean>>> response) {
                List<AssignmentListBean> body = response.body().getData();
                // An empty or missing category list leaves the old categories, the selection and
                // the homework rows untouched, and only ends the refresh.
                if (CommonUtils.hasData(body)) {
                    classifyData1.clear();
                    classifyData1.addAll(body);
                    // On the first load the first entry is chosen. For example, categories with
                    // ids 7, 9 and 12 give classifyId 7, that entry's name as the label, and
                    // tempPos1 0.
                    if (classifyId == null) {
                        classifyId = classifyData1.get(0).assignmentId;
                        setSelectText(classifyData1.get(0).assignmentName);
                        classifyData1.get(0).isSelect = true;
                        tempPos1 = 0;
                    } else {
                        for (int i = 0; i < classifyData1.size(); i++) {
                            if (classifyId.equals(classifyData1.get(i).assignmentId)) {
                                classifyData1.get(i).isSelect = true;
                                tempPos1 = i;
                                break;
                            }
                        }
                    }
                    // refreshLayout is nulled on unbind, so a late callback skips it.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }
                    // Loads page one for the now-selected category.
                    requestData(true);
                } else if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // No list request follows a failed category load.
                CommonUtils.toast(msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Fetches homework for classifyId. True replaces the rows and false appends. The progress
     * indicator stays up until either callback runs.
     */
    private void requestData(boolean isRefresh) {
        showProgress(true);
        if (isRefresh) {
            curIndex = 1;
        } else {
            curIndex += 1;
        }

        Map<String, Object> body = new HashMap<>();
        // With no category chosen, the filter key is left out of the body.
        if (classifyId != null) {
            body.put("assignmentId", classifyId);
        }
        // Both paging values are fixed at zero whatever curIndex holds.
        body.put("pageNo", 0);
        body.put("pageSize", 0);

        RequestHelper.getInstance().getExcellentAssignmentList(CommonUtils.generateRequestBody(body), new ServerCallback<BaseResponse<List<ExcellentHomeworkBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<ExcellentHomeworkBean>>> response) {
                showProgress(false);
                // Ends whichever gesture started the request, either a refresh or a load-more.
                if (isRefresh) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore(true);
                    }
                }
                List<ExcellentHomeworkBean> body = response.body().getData();
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }
                // Non-empty results replace the rows on refresh and append them otherwise. An
                // empty or null result clears the rows in both cases, so the empty view appears.
                if (CommonUtils.hasData(body)) {
                    if (isRefresh) {
                        data.clear();
                    }
                    data.addAll(body);
                } else {
                    data.clear();
                }
                // The count shown is the local list size after the merge.
                setTotalSizeText(data.size());
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                CommonUtils.toast(msg);
                // Undoes the page step taken before the request. After a failed refresh this
                // leaves curIndex at 0.
                curIndex -= 1;
                if (isRefresh) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore(false);
                    }
                }
                // A failed load empties the list and shows zero rather than keeping the old rows.
                setTotalSizeText(0);
                data.clear();
                emptyWrapper.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds the homework adapter to data and wraps it, so that an empty list shows the no-homework
     * image and text.
     */
    private void initRecycler() {
        layoutManager = new LinearLayoutManager(this);

        rvHomeworkList.setLayoutManager(layoutManager);

        adapter = new ExcellentHomeworkAdapter(mContext, R.layout.view_excellent_homework_list_item, data);
        emptyWrapper = new EmptyWrapper<>(adapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvHomeworkList, false);
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(R.mipmap.img_empty_no_excellent_homework);
        emptyText.setText("暂无优秀作业");
        emptyWrapper.setEmptyView(emptyView);

        rvHomeworkList.setAdapter(emptyWrapper);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Back closes the screen. The arrow and the category label both open the category popup, but
     * only once categories have loaded.
     */
    @OnClick({R.id.ivBack, R.id.ivSpread, R.id.tvHomeworkClassify})
    public void onClick(View v) {
        // Disables the tapped view for one second to block repeated taps.
        ViewUtils.disableViewForAWhile(v, 1 * 1000);
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSpread:
            case R.id.tvHomeworkClassify:
                if (classifyData1 != null && classifyData1.size() > 0) {
                    showClassifyWindow();
                }
                break;
        }
    }

    /**
     * Builds the popup on first use and reuses it afterwards. Each call shows it below the anchor
     * and switches the arrow and label to their selected look, and dismissing restores both.
     */
    private void showClassifyWindow() {
        int[] location = new int[2];
        // Only the vertical coordinate is used, for the height computed below.
        anchor.getLocationInWindow(location);

        if (classifyWindow == null) {
            View contentView = CustomPopupWindow.inflateView(this, R.layout.layout_window_excellent_homework_classify);
            classifyWindow = CustomPopupWindow.builder()
                    .contentView(contentView)
                    .customListener(view -> {
                    })
                    .build();
            classifyWindow.setClippingEnabled(false);
            classifyWindow.setOutsideTouchable(false);
            classifyWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup fills from the anchor's bottom to the screen's bottom. For example, a 2000
            // screen height, an anchor top at 300 and an anchor height of 100 give 1600. The
            // height is computed only once, when the window is built.
            classifyWindow.setHeight(ScreenUtil.getScreenSize(mContext)[1] - location[1] - anchor.getMeasuredHeight());

            classifyWindow.setOnDismissListener(() -> {
                ivSpread.setImageResource(R.mipmap.icon_kcfl_nor);
                tvHomeworkClassify.setTextColor(mContext.getResources().getColor(R.color.text_gray_color));
            });

            rvClassify1 = contentView.findViewById(R.id.rvClassify1);

            //分类列表
            rvClassify1.setLayoutManager(new LinearLayoutManager(this));
            classifyAdapter1 = new ExcellentHomeworkClassifyAdapter(mContext, R.layout.homework_classify_item, classifyData1);
            rvClassify1.setAdapter(classifyAdapter1);

            //点击空白处让popupwindow消失
            contentView.findViewById(R.id.llClassifyWindow).setOnClickListener((View.OnClickListener) v -> {
                classifyWindow.dismiss();
            });

            //选择回调
            classifyAdapter1.setClassifySelectedListener(position -> {
                // A new pick unmarks the entry at tempPos1 and marks this one. The index is
                // bounds-checked because a reload may have shortened the list. It then stores the
                // id, updates the label and reloads page one. Picking the already-selected entry
                // only closes the window.
                AssignmentListBean classifyBean = classifyData1.get(position);
                if (!classifyBean.isSelect) {
                    if (tempPos1 < classifyData1.size() && classifyData1.get(tempPos1) != null) {
                        classifyData1.get(tempPos1).isSelect = false;
                    }
                    tempPos1 = position;
                    classifyBean.isSelect = true;
                    classifyWindow.dismiss();
                    classifyId = classifyBean.assignmentId;
                    classifyAdapter1.notifyDataSetChanged();
                    setSelectText(classifyBean.assignmentName);
                    requestData(true);
                } else {
                    classifyWindow.dismiss();
                }
            });
        }

        // Redraws the rows on every open, since a category reload may have replaced
        // classifyData1's contents.
        classifyAdapter1.notifyDataSetChanged();
        classifyWindow.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);

        ivSpread.setImageResource(R.mipmap.icon_kcfl_sel);
        tvHomeworkClassify.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
    }

    /**
     * Posts to the UI thread, and a null name shows as empty text.
     */
    private void setSelectText(String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvHomeworkClassify.setText(s == null ? "" : s);
            }
        });
    }

    /**
     * Posts to the UI thread and puts the number inside the count label's text.
     */
    private void setTotalSizeText(int num) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTotalSize.setText("共" + num + "份");
            }
        });
    }
}
