/*
 * Shows one enrollment list filtered by status (0 pending, 1 enrolled) and loads it from the
 * server 15 entries per page. initData sets up pull-to-refresh and load-more, builds the adapter
 * over enrollCenterList inside an EmptyWrapper, then loads page 1. requestData sets curPage before
 * the request and restores it on error. On success, a refresh replaces the rows and load-more
 * appends them. Load-more stays on only after a full page of 15.
 */
package com.elsavan.examination.mvp.ui.activity.enroll_center;

import android.os.Bundle;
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

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.EnrollCenterBean;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class EnrollCenterListFragment extends BaseSupportFragment implements TabFragment {
    private View mBaseView;

    @BindView(R.id.rvEnrollCenter)
    RecyclerView rvEnrollCenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private EnrollCenterAdapter enrollCenterAdapter;
    private int enrollStatus = 0;//报名状态，0-未报名 1-已报名
    /**
     * 1-based number of the page most recently requested.
     */
    private int curPage = 1;
    /**
     * This is the same list instance the adapter shows, so it is changed in place and never
     * reassigned.
     */
    private List<EnrollCenterBean> enrollCenterList = new ArrayList<>();
    private EmptyWrapper emptyWrapper;
    private String title;

    public EnrollCenterListFragment() {
    }

    /**
     * The values go into both the fields and the arguments bundle that onCreate reads back.
     */
    public EnrollCenterListFragment(String title, int status) {
        this.title = title;
        this.enrollStatus = status;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("status", status);
        setArguments(args);
    }

    /**
     * A fragment that the system rebuilds with the no-argument constructor gets its values here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must already be set, as the two-argument constructor does.
        title = getArguments().getString("title");
        enrollStatus = getArguments().getInt("status");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_enroll_center, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initAdapter must run before requestData because the response callback notifies
        // emptyWrapper.
        initRefresher();
        initAdapter();
        if (rvEnrollCenter != null) {
            requestData(true);
        }
    }

    private void initAdapter() {
        rvEnrollCenter.setLayoutManager(new LinearLayoutManager(getActivity()));
        enrollCenterAdapter = new EnrollCenterAdapter(mContext, R.layout.enroll_center_list_item, enrollCenterList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvEnrollCenter, false);
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView imageView = emptyView.findViewById(R.id.emptyImage);
        imageView.setImageResource(R.mipmap.img_empty_apply);
        emptyText.setText("暂无报名信息");

        // The wrapper is what the RecyclerView holds, so it shows emptyView when the list has no
        // rows and every change notification goes to it.
        emptyWrapper = new EmptyWrapper(enrollCenterAdapter);
        emptyWrapper.setEmptyView(emptyView);
        rvEnrollCenter.setAdapter(emptyWrapper);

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

    private void requestData(boolean isRefresh) {
        // Kept so a failed refresh can restore the page number that was current before it.
        int prevPage = curPage;
        // For example, with curPage 3, load-more asks for page 4 and a refresh asks for page 1; on
        // error they go back to 3.
        if (isRefresh) {
            curPage = 1;
        } else {
            curPage++;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curPage);//当前页
        params.put("pageSize", 15);//条数
        params.put("status", enrollStatus);//报名状态
        showProgress(true);
        RequestHelper.getInstance().getEnrollCenterList(params, new ServerCallback<BaseResponse<List<EnrollCenterBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<EnrollCenterBean>>> response) {
                showProgress(false);
                // A null refreshLayout means the view is gone, so a late response is dropped after
                // the spinner is hidden.
                if (refreshLayout==null)return;
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                    // Rows are cleared only after a successful refresh, so a failed refresh keeps
                    // the rows already shown.
                    enrollCenterList.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                List<EnrollCenterBean> enrollCenters = response.body().getData();
                // An empty page turns load-more off. After a refresh the
                // cleared list shows the empty view.
                if (!CommonUtils.hasData(enrollCenters)){
                    refreshLayout.setEnableLoadMore(false);
                    emptyWrapper.notifyDataSetChanged();
                    return;
                }
                // 15 rows keep load-more on and 9 rows turn it off; a total that is an exact
                // multiple of 15 turns it off only when the next, empty page arrives.
                refreshLayout.setEnableLoadMore(enrollCenters.size() == 15);
                enrollCenterList.addAll(enrollCenters);
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                // The message is shown before the null check, so the user sees it even if the view
                // is gone.
                CommonUtils.toast(msg);
                if (refreshLayout == null) return;
                if (isRefresh) {
                    curPage = prevPage;
                    refreshLayout.finishRefresh(false);
                } else {
                    // Undoes the increment so the next load-more requests the same page again.
                    curPage--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
