/*
 * Lists the user's favourited courses in a pull-to-refresh, paged list and lets each one be
 * unfavourited from a popup. onResume and the pull gesture reload page one and load-more fetches
 * the next page, both through requestData, which shares curPage, lastPage and the follows list
 * with the adapter. The adapter is wrapped in an EmptyWrapper so an empty list shows a
 * placeholder, and every change is announced through the wrapper. Unfavouriting posts a flag
 * change and, on success, reloads from page one.
 */
package com.elsavan.examination.mvp.ui.activity.user;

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

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseItemBean;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseCentreAdapter;
import com.elsavan.examination.mvp.ui.widget.smartpop.SmartPopupWindow;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 收藏列表
 */
public class MyFollowsActivity extends CustomNormalBaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvFollows)
    RecyclerView rvFollows;
    /**
     * Backing list handed to the adapter by reference, so it is changed in place and never
     * replaced.
     */
    private List<CourseItemBean> follows = new ArrayList<>();
    private CourseCentreAdapter followsAdapter;
    private EmptyWrapper emptyWrapper;
    /**
     * Page last requested; starts at 1 and moves before the request is sent.
     */
    private int curPage = 1;
    /**
     * Page in view before the latest refresh, used to restore curPage if that refresh fails.
     */
    private int lastPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_follows;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresher();
        initTitle();
        tvTitle.setText("我的收藏");
        ivRight.setVisibility(View.GONE);
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made elsewhere show up without a manual
        // pull.
        requestData(true);
    }

    private void initRefresher(){
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestData(false);
        });

    }

    private void initAdapter(){
        rvFollows.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the follows list directly, so later additions need only a notify call.
        followsAdapter = new CourseCentreAdapter(mContext,R.layout.course_center_item,follows);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page,rvFollows,false);
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(R.mipmap.img_collection_empty);
        emptyText.setText("暂无收藏记录");

        emptyWrapper = new EmptyWrapper(followsAdapter);
        emptyWrapper.setEmptyView(emptyView);
        // The wrapper, not the inner adapter, is set on the list so it can swap in the empty view
        // when there are no items.
        rvFollows.setAdapter(emptyWrapper);
        followsAdapter.setFollow(true);
        followsAdapter.setOnCancelFollowListener((position, contentView) -> {
            showPop(position,contentView);
        });
    }

    /**
     * 请求数据
     */
    private void requestData(boolean isRefresh){
        // Worked example: on page 3 a refresh stores lastPage = 3 and requests page 1; a load-more
        // from page 1 requests page 2.
        if(isRefresh){
            lastPage = curPage;
            curPage = 1;
        }else{
            ++curPage;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo",curPage);
        // This size must match the 10 checked below to decide whether more pages exist.
        params.put("pageSize",10);
        showProgress(true);
        RequestHelper.getInstance().getFollows(params, new ServerCallback<BaseResponse<List<CourseItemBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CourseItemBean>>> response) {
                showProgress(false);
                if(isRefresh){
                    refreshLayout.finishRefresh(true);
                    follows.clear();
                }else{
                    refreshLayout.finishLoadMore(true);
                }
                List<CourseItemBean> tempData = response.body().getData();
                // An empty or missing page only refreshes the view, so the empty page can appear.
                // Load-more is turned off, as there is nothing further to fetch.
                if(!CommonUtils.hasData(tempData)){
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                // A full page of 10 keeps load-more on; a page of 7 means the end was reached and
                // turns it off.
                refreshLayout.setEnableLoadMore(tempData.size() == 10);
                follows.addAll(tempData);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if(isRefresh){
                    // Rolls back the page change made before the request: a failed refresh returns
                    // to lastPage, a failed load-more steps back from 2 to 1.
                    curPage = lastPage;
                    refreshLayout.finishRefresh(false);
                }else{
                    --curPage;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 显示取消收藏弹窗
     */
    private void showPop(int position,View contentView){
        // The popup is anchored to the row's view and closes on an outside touch; tapping its
        // cancel item closes it before the request is sent.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_cancel,null);
        SmartPopupWindow popupWindow = SmartPopupWindow.Builder.build(this,popView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(contentView, 0, 1);
        popView.findViewById(R.id.tvCancelFavor).setOnClickListener(v -> {
            popupWindow.dismiss();
            cancelFollow(position);
        });
    }

    private void cancelFollow(int position){
        HashMap map = new HashMap();
        // The row's course ids are read from follows by position, so the position must still match
        // the list when the popup is tapped.
        map.put("courseCenterUuid", follows.get(position).courseCenterUuid);
        map.put("courseId", follows.get(position).courseId);
        map.put("hobby", 1);
        map.put("hobbyFlag", 0);
        RequestHelper.getInstance().setCourseDescFlag(CommonUtils.generateRequestBody(map),new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> dataResponse) {
                // Only a successful HTTP response whose body also reports success reloads the list
                // from page one; otherwise nothing changes.
                if(dataResponse.isSuccessful() && dataResponse.body().isSuccess()){
                    requestData(true);
                    followsAdapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onError(int code, String message) {
                CommonUtils.toast(message);
            }
        });
    }
}
