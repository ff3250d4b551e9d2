/*
 * Shows the members of a live broadcast in a paged ListView inside a pull-to-refresh layout, with
 * a header row the user taps to reload. initData builds the adapter over userList and loads page
 * one; pull-down refresh, pull-up load-more and the header tap all lead to requestData.
 * requestData asks the server for 15 members per page. Back on the UI thread, it either merges the
 * page into userList or rolls back the page index and shows the error. A "userInOut" event string
 * reveals the header. The setters must run before initData, which reads mUserId and starts the
 * request that uses liveId.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomMemberBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.MemberListAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.iflytek.edu.avcommon.FlyRtcAvInitConfig;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import timber.log.Timber;

public class MembersListFragment extends BaseSupportFragment implements TabFragment, View.OnClickListener {
    private static final String TAG = "MembersListFragment";
    private View mBaseView;

    private String mUserId;
    private String mUserName;
    private String mRoomId;
    private String mRoomName;
    private String faceUrl;
    private String liveId;
    private int role;

    @BindView(R.id.lvMembers)
    ListView lvMembers;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FlyRtcAvInitConfig flyRtcAvInitConfig;
    private MemberListAdapter listAdapter;

    /**
     * Page numbers start at 1. A refresh resets this to 1 and restores it on failure, and
     * load-more advances it and steps it back on failure.
     */
    private int curPageIndex = 1;

    private List<RoomMemberBean> userList = new ArrayList<>();

    private String title = "成员";
    private LinearLayout llRefreshUser;
    private ImageView ivRefreshUser;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        mBaseView = layoutInflater.inflate(R.layout.layout_member_list_fragment, viewGroup, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        listAdapter = new MemberListAdapter(mContext);
        listAdapter.setListData(userList);
        // The adapter receives mUserId as it is at this moment, so setUserId has to come before
        // initData for the adapter to see it.
        listAdapter.setUserId(mUserId);

        View headview = LayoutInflater.from(mContext).inflate(R.layout.member_list_header, null);
        llRefreshUser = headview.findViewById(R.id.llRefreshUser);
        ivRefreshUser = headview.findViewById(R.id.ivRefreshUser);
        llRefreshUser.setOnClickListener(this);

        // The header is added before setAdapter, which older ListView versions require.
        lvMembers.addHeaderView(headview);
        lvMembers.setAdapter(listAdapter);

        requestData(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Any reload hides the header prompt until the next userInOut event shows it
                // again.
                llRefreshUser.setVisibility(View.GONE);
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                llRefreshUser.setVisibility(View.GONE);
                requestData(true);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("MembersListFragment onResume");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.e("MembersListFragment hidden: " + hidden);
    }

    public void requestData(boolean isRefresh) {

        // The index moves before the request is sent, so a failure has to undo the change.
        int prevPageIndex = curPageIndex;
        // Example: a refresh from page 3 sends pageNo 1 and restores 3 on error; a load-more from
        // page 2 sends pageNo 3, and onUserListFailed brings it back to 2 on error.
        if (isRefresh)
            curPageIndex = 1;
        else
            curPageIndex++;
        Map<String, Object> params = new HashMap<>();

        params.put("liveBroadcastId", liveId);
        params.put("pageNo", curPageIndex);
        // This page size of 15 must match the constant onUserListSuccess checks to decide whether
        // another page may exist.
        params.put("pageSize", 15);
        params.put("type", 1);

        RequestHelper.getInstance().listRoomUser(params, new ServerCallback<BaseResponse<List<RoomMemberBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<RoomMemberBean>>> response) {

                // The callback may arrive off the main thread, so the list and view changes are
                // posted to the UI thread.
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    List<RoomMemberBean> data = response.body().getData();
                    onUserListSuccess(data, isRefresh);
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    // Only a refresh is restored here; a load-more is stepped back in
                    // onUserListFailed, so each path is undone once.
                    if (isRefresh)
                        curPageIndex = prevPageIndex;
                    onUserListFailed(message, isRefresh);
                });
            }
        });
    }

    private void onUserListSuccess(List<RoomMemberBean> dataList, boolean isRefresh) {
        if (isRefresh) {
            // A refresh replaces the list, and a load-more appends to it.
            refreshLayout.finishRefresh(true);
            userList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        if (dataList != null) {
            // A full page of 15 allows another load-more and a shorter page ends paging; a larger
            // or null page leaves the setting as it was.
            if (dataList.size() == 15) {
                refreshLayout.setEnableLoadMore(true);
            } else if (dataList.size() < 15){
                refreshLayout.setEnableLoadMore(false);
            }
        }


        // Example: with mUserId "u2" and page [u1, u2, u3], u2 goes to index 0 of userList, then
        // u1 and u3 are appended. On a load-more the match lands ahead of all earlier pages.
        if (dataList != null && !TextUtils.isEmpty(mUserId)) {
            // Move the current user to the top of the list
            for (int i = 0; i < dataList.size(); i++) {
                RoomMemberBean roomMemberBean = dataList.get(i);
                String userId = roomMemberBean.getUserId();
                if (!TextUtils.isEmpty(userId) && mUserId.equals(userId)) {
                    userList.add(0, roomMemberBean);
                    dataList.remove(i);
                }
            }
        }

        if (dataList != null) {
            userList.addAll(dataList);
        }
        listAdapter.notifyDataSetChanged();
    }

    private void onUserListFailed(String msg, boolean isRefresh) {
        // msg comes straight from the request callback and is shown as is.
        CommonUtils.toast(msg);
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            curPageIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // autoRefresh starts the pull-down animation, which reaches the onRefresh listener set
            // in initData and so calls requestData(true).
            case R.id.llRefreshUser:
                llRefreshUser.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Receives every String posted to the event bus, on the main thread; only the exact text
     * userInOut shows the header, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInOut(String s){

        if (!"userInOut".equals(s)) {
            return;
        }
        llRefreshUser.setVisibility(View.VISIBLE);
    }
}
