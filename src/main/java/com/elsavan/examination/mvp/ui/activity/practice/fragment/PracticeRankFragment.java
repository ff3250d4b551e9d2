/*
 * Shows one leaderboard tab for a practice. The tab ranks either by 题次 (rankType 0) or by 题数
 * (rankType 1). After initView inflates the layout, initData binds the child views, installs the
 * pull-to-refresh listener, builds the adapter and sends the first request, in that order.
 * requestData asks the server for the practice ranking and fills two header lines with the user's
 * own count and rank. On each response it clears curList, refills it from top20s and notifies the
 * EmptyWrapper, which shows an empty page when curList has no items. Pull-to-refresh calls
 * requestData again.
 */
package com.elsavan.examination.mvp.ui.activity.practice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.PracticeRankBean;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 练习的排行页
 */
public class PracticeRankFragment extends BaseSupportFragment implements TabFragment {
    /**
     * 排行的类型0 题次，1 题数
     */
    private int rankType;
    /**
     * 练习的ID
     */
    private int practiceId;
    /**
     * Root view inflated in initView(inflater, ...); the private initView() finds every child in
     * it, so it must be set before initData runs.
     */
    private View mBaseView;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvRank;
    HtmlTextView tvTotalMember;
    HtmlTextView tvMyRank;
    TextView tvSortName;
    LinearLayout llColumn;

    /**
     * Renders curList directly, so any change to curList only appears after emptyWrapper is
     * notified.
     */
    private CommonAdapter<PracticeRankBean.RankListBean> adapter;
    /**
     * The wrapper, not the inner adapter, is attached to rvRank, so notifications go to it.
     */
    private EmptyWrapper emptyWrapper;
    /**
     * Counts the 15-item pages that loadMore has taken from sourceList; requestData resets it to
     * 1, so the first slice starts at index 15.
     */
    private int curIndex = 1;
    /**
     * Pool that loadMore copies from in slices of 15.
     */
    private List<PracticeRankBean.RankListBean> sourceList = new ArrayList<>();
    /**
     * The list actually shown; both request callbacks clear it before refilling so a refresh
     * replaces rows instead of appending them.
     */
    private List<PracticeRankBean.RankListBean> curList = new ArrayList<>();
    private String title;

    /**
     * Values go both into fields and into the arguments Bundle; title is derived only here, from
     * rankType.
     */
    public PracticeRankFragment(int rankType,int practiceId) {
        this.rankType = rankType;
        this.title = rankType == 0 ? "题次排行" : "题数排行";
        this.practiceId = practiceId;
        Bundle args = new Bundle();
        args.putInt("rankType", rankType);
        args.putInt("practiceId", practiceId);
        setArguments(args);
    }

    public PracticeRankFragment() {
    }

    /**
     * A fragment that the system rebuilds with the no-argument constructor gets its values here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankType = getArguments().getInt("rankType");
        practiceId = getArguments().getInt("practiceId");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_credits, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initRefresh and initAdapter use views found by initView, and requestData
        // touches refreshLayout, the header views and emptyWrapper.
        initView();
        initRefresh();
        initAdapter();
        requestData();
    }

    private void initView() {
        refreshLayout = mBaseView.findViewById(R.id.refreshLayout);
        rvRank = mBaseView.findViewById(R.id.rvRank);
        tvTotalMember = mBaseView.findViewById(R.id.tvTotalMember);
        tvMyRank = mBaseView.findViewById(R.id.tvMyRank);
        tvSortName = mBaseView.findViewById(R.id.tvSortName);
        llColumn = mBaseView.findViewById(R.id.llColumn);
        tvSortName.setText(rankType==0?"题次":"题数");
    }

    private void initRefresh() {
        // Load-more is off and onLoadMore is empty, so a pull-down refresh is the only gesture
        // that reloads.
        refreshLayout.setEnableLoadMore(false);//不使用上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    private void initAdapter() {
        rvRank.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommonAdapter<PracticeRankBean.RankListBean>(mContext, R.layout.hybird_rank_item, curList) {
            @Override
            protected void convert(ViewHolder holder, PracticeRankBean.RankListBean item, int position) {
                // Names are cut to 4 characters and organisations to 8, to keep the columns fixed.
                holder.setText(R.id.tvName, CommonUtils.ellipsisFixedLengthText(item.userName, 4));
                holder.setText(R.id.tvDepartment, CommonUtils.ellipsisFixedLengthText(item.orgName, 8));
                // Always shows practiceTotalNums with the 题 suffix, whichever rankType the tab
                // has.
                holder.setText(R.id.tvScore, item.practiceTotalNums + "题");

                RoundImageView rivHeading = holder.getView(R.id.ivAvatar);
                //设置圆形头像
                Glide.with(mContext)
                        .load(item.avatar)
                        .fallback(R.mipmap.nav_photo_user)//加载空使用的数据
                        .error(R.mipmap.nav_photo_user)//加载错误的
                        .into(rivHeading);

                // Ranks 1 to 3 hide the number and show a medal image: rank 2 gives
                // icon_mix_ranking_top2. Any other rank, such as 7, shows the text "7".
                if (item.rank == 1 || item.rank == 2 || item.rank == 3) {
                    holder.setVisible(R.id.tvRank,false);
                    holder.setVisible(R.id.ivRank,true);
                    // Initialized so id is definitely assigned for the compiler; the switch below
                    // covers every value this branch admits.
                    int id = R.mipmap.icon_mix_ranking_top1;
                    switch (item.rank) {
                        case 1:
                            id = R.mipmap.icon_mix_ranking_top1;
                            break;
                        case 2:
                            id = R.mipmap.icon_mix_ranking_top2;
                            break;
                        case 3:
                            id = R.mipmap.icon_mix_ranking_top3;
                            break;
                    }

                    holder.setImageResource(R.id.ivRank, id);
                } else {
                    holder.setVisible(R.id.tvRank,true);
                    holder.setVisible(R.id.ivRank,false);
                    holder.setText(R.id.tvRank, item.rank + "");
                }
            }
        };

        // rvRank is passed only for layout params (attach is false); EmptyWrapper shows this view
        // while the adapter has no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvRank, false);
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView imageView = emptyView.findViewById(R.id.emptyImage);
        imageView.setImageResource(R.mipmap.img_apply_empty);
        emptyText.setText("暂无排行数据");
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(emptyView);
        rvRank.setAdapter(emptyWrapper);
    }

    private void requestData() {
        curIndex = 1;
        showProgress(true);
        RequestHelper.getInstance().getPracticeRank(practiceId,rankType, new ServerCallback<BaseResponse<PracticeRankBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<PracticeRankBean>> model) {
                showProgress(false);
                // Ends the refresh indicator both for a pull and for the first load.
                refreshLayout.finishRefresh(true);
                PracticeRankBean practiceRankBean = model.body().getData();
                // The label depends on rankType, and a null myRank is shown as a dash instead of
                // "null".
                tvTotalMember.setHtml(CommonUtils.getRichColorText("#999999", "#323232", rankType == 0?"我的题次：":"我的题数：", practiceRankBean.myPracticeTotalNums + "题"));
                tvMyRank.setHtml(CommonUtils.getRichColorText("#999999", "#323232","我的排行：", practiceRankBean.myRank==null?"—":practiceRankBean.myRank+""));

                curList.clear();
                // The column header row is shown only when entries exist, so the empty page
                // appears without headings.
                if (CommonUtils.hasData(practiceRankBean.top20s)) {
                    llColumn.setVisibility(View.VISIBLE);
                    curList.addAll(practiceRankBean.top20s);
                    refreshLayout.setEnableLoadMore(false);//不使用上拉加载
                }else{
                    llColumn.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);//不使用上拉加载
                }
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors empty the list and reset the headers to "0题" and a dash, so nothing from
                // an earlier load stays on screen.
                showProgress(false);
                CommonUtils.toast(errorMsg);
                refreshLayout.finishRefresh(false);
                llColumn.setVisibility(View.GONE);
                curList.clear();
                emptyWrapper.notifyDataSetChanged();
                tvTotalMember.setHtml(CommonUtils.getRichColorText("#999999", "#323232", rankType == 0?"我的题次：":"我的题数：", "0题"));
                tvMyRank.setHtml(CommonUtils.getRichColorText("#999999", "#323232","我的排行：", "—"));
            }
        });
    }

    private void loadMore() {
        // Example: with 40 items in sourceList, 15 shown and curIndex 1, remain is 25 and num is
        // 15, so subList(15, 30) is added and curIndex becomes 2. The next call has remain 10 and
        // adds subList(30, 40).
        int remain = sourceList.size() - curList.size();
        if (remain == 0) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);//关闭
            return;
        }
        int num = Math.min(15, remain);
        curList.addAll(sourceList.subList(curIndex * 15, curIndex * 15 + num));
        curIndex++;
        showProgress(true);
        // curList is already extended, but the rows only redraw after a one-second delay, with the
        // progress shown in the meantime.
        BackgroundTasks.getInstance().postDelayed(() -> {
            emptyWrapper.notifyDataSetChanged();
            showProgress(false);
        }, 1000);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public String getTitle() {
        // Returns the label chosen in the two-argument constructor from rankType.
        return title;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
