/*
 * Shows paged announcements through NoticeListPresenter, which Dagger injects, and handles the
 * results in the NoticeListContract.View callbacks. onResume reloads page one every time the
 * screen returns. Load-more increments curPageIndex before asking the presenter, and requestFailed
 * reverses that step. getAnnounceListSuccess clears dataList on a refresh, appends the new rows
 * and switches load-more by page size. Tapping a row stores its notice id through SpUtils under
 * "currentInfoNoticeId" and opens InfoNoticeActivity without intent extras.
 */
package com.elsavan.examination.mvp.ui.activity.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerNoticeListComponent;
import com.elsavan.examination.di.module.NoticeListModule;
import com.elsavan.examination.mvp.contract.NoticeListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;
import com.elsavan.examination.mvp.presenter.NoticeListPresenter;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksSearchActivity;
import com.elsavan.examination.mvp.ui.adapter.AnnounceAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class AnnounceActivity extends CustomNormalBaseActivity<NoticeListPresenter>
        implements NoticeListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared with announceAdapter by reference; changes show after emptyWrapper is notified.
     */
    private List<AnnouncementListBean.InfoNoticeRespDTOListBean> dataList = new ArrayList<>();
    private AnnounceAdapter announceAdapter;
    private EmptyWrapper emptyWrapper;
    /**
     * Page last requested by load-more; reset to 1 only after a refresh succeeds.
     */
    private int curPageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This injection supplies mPresenter, which requestData calls.
        DaggerNoticeListComponent
                .builder()
                .appComponent(appComponent)
                .noticeListModule(new NoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_announce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresher();
        initTitle();
        ivLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText(CommonUtils.getTitle("notice", "公告"));
        ivRight.setVisibility(View.GONE);
        findViewById(R.id.tvSearch).setOnClickListener(v -> {
            StudyTasksSearchActivity.intentSearchPage(mContext, 4);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        announceAdapter = new AnnounceAdapter(mContext, R.layout.layout_announcement_item, dataList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, recyclerView, false);
        TextView emptyTextView = emptyView.findViewById(R.id.defaultHint);
        Drawable leftDrawable = ContextCompat.getDrawable(mContext, R.mipmap.img_zwwj);
        // setCompoundDrawables draws a drawable with the bounds it already has, so without these
        // bounds the image would not show its 280 by 186 size.
        leftDrawable.setBounds(0, 0, 280, 186);
        emptyTextView.setCompoundDrawables(null, leftDrawable, null, null);
        emptyTextView.setText("暂无数据");
        emptyWrapper = new EmptyWrapper(announceAdapter);
        emptyWrapper.setEmptyView(emptyView);
        recyclerView.setAdapter(emptyWrapper);
        announceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ViewUtils.disableViewForAWhile(view, 500);
                // position indexes dataList directly, because the adapter is built over that list.
                AnnouncementListBean.InfoNoticeRespDTOListBean infoNoticeRespDTOListBean = dataList.get(position);
                String noticeId = infoNoticeRespDTOListBean.getNoticeId();
                // The notice id is passed through stored business data rather than the intent.
                SpUtils.putBusinessData(AnnounceActivity.this, "currentInfoNoticeId", noticeId);
                ArmsUtils.startActivity(InfoNoticeActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also the first load, since initData requests nothing.
        requestData(true);
    }

    private void requestData(boolean isRefresh){
        // A refresh always asks for page 1 with isRefresh true; load-more asks for the already
        // incremented index. Example: after page 1 a load-more sends page 2 and size 15.
        mPresenter.getNoticeList(isRefresh ? 1 : curPageIndex, 15, isRefresh);
    }

    /**
     * 开启刷新
     */
    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        // Off until a page comes back with exactly 15 rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPageIndex++;
                requestData(false);
            }
        });
    }

    @Override
    public void getAnnounceListSuccess(AnnouncementListBean announcementListBean, boolean isRefresh) {
        if(isRefresh){
            refreshLayout.finishRefresh(true);
            curPageIndex = 1;
            dataList.clear();
        }else{
            refreshLayout.finishLoadMore(true);
        }
        // A null body or empty list still notifies the wrapper so the empty view can show.
        // Load-more is turned off, since no further pages follow.
        if(announcementListBean == null || !CommonUtils.hasData(announcementListBean.getInfoNoticeRespDTOList())){
            refreshLayout.setEnableLoadMore(false);
            emptyWrapper.notifyDataSetChanged();
            return;
        }
        List<AnnouncementListBean.InfoNoticeRespDTOListBean> dataListTemp = announcementListBean.getInfoNoticeRespDTOList();
        if(dataListTemp != null){
            // Matches the page size of 15 sent in requestData. Exactly 15 keeps load-more on,
            // fewer turns it off, and more leaves it as it was.
            if(dataListTemp.size() == 15){
                refreshLayout.setEnableLoadMore(true);
            }else if(dataListTemp.size() < 15){
                refreshLayout.setEnableLoadMore(false);
            }
        }
        dataList.addAll(dataListTemp);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void requestFailed(String message, boolean isRefresh) {
        CommonUtils.toast(message);
        if(isRefresh){
            refreshLayout.finishRefresh(false);
        }else{
            // A failed refresh leaves curPageIndex alone, so the next load-more continues from the
            // rows already shown.
            curPageIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Presenter messages are not shown here; failures reach the user through the toast in
     * requestFailed.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
