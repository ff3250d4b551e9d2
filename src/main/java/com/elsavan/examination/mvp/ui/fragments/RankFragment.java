/*
 * Shows one ranking table for a training, ordered by points or by credits depending on rankType,
 * and fetched in a single call to RequestHelper.getHybirdTrainRank with trainId, rankRange and
 * rankType. The three values come from the parameter constructor and are kept in the arguments
 * Bundle, which onCreate reads back. initData runs its steps in a fixed order: find views, set the
 * refresh listener, build the adapter around curList inside an EmptyWrapper, then request. Each
 * request empties curList, refills it from the response and fills the member-count and
 * personal-rank headers. Pull-to-refresh repeats the request, and load-more stays disabled.
 */
package com.elsavan.examination.mvp.ui.fragments;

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
import com.elsavan.examination.mvp.model.entity.responsebody.HyBirdRankBean;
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

public class RankFragment extends BaseSupportFragment implements TabFragment {

    private View mBaseView;
    /**
     * This wrapper is the RecyclerView's real adapter; notifications go through it so it can
     * switch between the rows of adapter and the empty view.
     */
    private EmptyWrapper emptyWrapper;
    private String title;
    private CommonAdapter<HyBirdRankBean.RankListBean> adapter;
    /**
     * A value of 0 titles the tab by points; a value of 1 labels the score column by credits and
     * picks the credits wording in the personal-rank header.
     */
    private int rankType;
    private String trainId;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvRank;
    HtmlTextView tvTotalMember;
    HtmlTextView tvMyRank;
    TextView tvSortName;
    LinearLayout llColumn;
    private int rankRange = 0;
    private int curIndex = 1;
    private List<HyBirdRankBean.RankListBean> sourceList = new ArrayList<>();
    /**
     * The list the adapter displays; it is cleared and refilled in place, never reassigned,
     * because the adapter holds this instance.
     */
    private List<HyBirdRankBean.RankListBean> curList = new ArrayList<>();

    /**
     * The values go both into fields and into the arguments Bundle, so a fragment that the system
     * recreates through the no-argument constructor still finds them in onCreate.
     */
    public RankFragment(int rankType, String trainId, int rankRange) {
        this.rankType = rankType;
        this.title = (rankType == 0 ? "按积分" : "按学分");
        this.trainId = trainId;
        this.rankRange = rankRange;
        Bundle args = new Bundle();
        args.putInt("rankType", rankType);
        args.putString("trainId", trainId);
        args.putInt("rankRange", rankRange);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; such an instance relies on the arguments saved
     * earlier.
     */
    public RankFragment() {
    }

    /**
     * A fragment that the system rebuilds with the no-argument constructor gets its values here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankType = getArguments().getInt("rankType");
        trainId = getArguments().getString("trainId");
        rankRange = getArguments().getInt("rankRange");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_credits, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRefresh and initAdapter use the views found by initView, and requestData notifies
        // emptyWrapper, so this order must be kept.
        initView();
        initRefresh();
        initAdapter();
        requestData();
    }

    /**
     * Views are found with findViewById on the inflated root rather than through binding
     * annotations.
     */
    private void initView() {
        refreshLayout = mBaseView.findViewById(R.id.refreshLayout);
        rvRank = mBaseView.findViewById(R.id.rvRank);
        tvTotalMember = mBaseView.findViewById(R.id.tvTotalMember);
        tvMyRank = mBaseView.findViewById(R.id.tvMyRank);
        tvSortName = mBaseView.findViewById(R.id.tvSortName);
        llColumn = mBaseView.findViewById(R.id.llColumn);

        tvSortName.setText(rankType == 1 ? "学分" : "积分");
    }

    private void initRefresh() {
        // Load-more stays off throughout: each response carries the whole ranking, and both
        // response branches turn it off again.
        refreshLayout.setEnableLoadMore(false);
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
        adapter = new CommonAdapter<HyBirdRankBean.RankListBean>(mContext, R.layout.hybird_rank_item, curList) {
            @Override
            protected void convert(ViewHolder holder, HyBirdRankBean.RankListBean data, int position) {
                // The full name is shortened through ellipsisFixedLengthText with a limit of 4,
                // and the department with a limit of 8.
                holder.setText(R.id.tvName, CommonUtils.ellipsisFixedLengthText(data.fullName, 4));
                holder.setText(R.id.tvDepartment, CommonUtils.ellipsisFixedLengthText(data.deptName, 8));
                holder.setText(R.id.tvScore, data.score + "");
                RoundImageView roundImageView = holder.getView(R.id.ivAvatar);
                // Glide shows the default user photo both when avatar is null (fallback) and when
                // loading it fails (error).
                Glide.with(mContext).load(data.avatar).fallback(R.mipmap.nav_photo_user).error(R.mipmap.nav_photo_user).into(roundImageView);
                // Ranks 1 to 3 hide the number and show a medal image chosen by the switch; any
                // other rank, for example 7, shows the text "7" and hides the image.
                if (data.rank == 1 || data.rank == 2 || data.rank == 3) {
                    holder.setVisible(R.id.tvRank, false);
                    holder.setVisible(R.id.ivRank, true);
                    int rankImg;
                    switch (data.rank) {
                        case 1:
                            rankImg = R.mipmap.icon_mix_ranking_top1;
                            break;
                        case 2:
                            rankImg = R.mipmap.icon_mix_ranking_top2;
                            break;
                        case 3:
                            rankImg = R.mipmap.icon_mix_ranking_top3;
                            break;
                        default:
                            rankImg = R.mipmap.icon_mix_ranking_top1;
                            break;
                    }
                    holder.setImageResource(R.id.ivRank, rankImg);
                } else {
                    holder.setVisible(R.id.tvRank, true);
                    holder.setVisible(R.id.ivRank, false);
                    holder.setText(R.id.tvRank, "" + data.rank);
                }
            }
        };
        // Inflating with rvRank as parent but without attaching gives the empty view layout params
        // suited to the RecyclerView; EmptyWrapper shows this view when the wrapped adapter has no
        // items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvRank, false);
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView emptyIcon = emptyView.findViewById(R.id.emptyImage);
        emptyIcon.setImageResource(R.mipmap.img_apply_empty);
        emptyText.setText("暂无排行数据");
        emptyWrapper = new EmptyWrapper<>(adapter);
        emptyWrapper.setEmptyView(emptyView);
        rvRank.setAdapter(emptyWrapper);
    }

    private void requestData() {
        // curList is cleared and the wrapper notified before the call, so old rows disappear while
        // the request runs and an error leaves the empty view showing.
        curIndex = 1;
        showProgress(true);
        curList.clear();
        emptyWrapper.notifyDataSetChanged();
        RequestHelper.getInstance().getHybirdTrainRank(trainId,
                rankRange, rankType, new ServerCallback<BaseResponse<HyBirdRankBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HyBirdRankBean>> response) {
                        showProgress(false);
                        refreshLayout.finishRefresh(true);
                        HyBirdRankBean pageData = response.body().getData();
                        tvTotalMember.setHtml(CommonUtils.getRichColorText("#999999", "#323232", "成员：",
                                pageData.memberNum + "人"));
                        // A null personalRank is shown as "—"; otherwise the number is shown after
                        // the label that matches rankType.
                        tvMyRank.setHtml(CommonUtils.getRichColorText("#999999", "#323232",
                                rankType == 1 ? "我的学分排行：" : "我的积分排行：", pageData.personalRank == null ? "—" : pageData.personalRank + ""));
                        // The column header row llColumn is visible only when the response holds
                        // at least one rank entry.
                        if (CommonUtils.hasData(pageData.rankList)) {
                            llColumn.setVisibility(View.VISIBLE);
                            curList.addAll(pageData.rankList);
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            llColumn.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(false);
                        }

                        emptyWrapper.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showProgress(false);
                        CommonUtils.toast(msg);
                        refreshLayout.finishRefresh(false);
                        llColumn.setVisibility(View.GONE);
                        emptyWrapper.notifyDataSetChanged();
                        tvTotalMember.setHtml(CommonUtils.getRichColorText("#999999", "#323232", "成员：",
                                "0人"));
                        tvMyRank.setHtml(CommonUtils.getRichColorText("#999999", "#323232",
                                rankType == 1 ? "我的学分排行：" : "我的积分排行：", "—"));
                    }
                });
    }

    // Pages the next 15 entries from sourceList into curList
    private void loadMore() {
        int sourceSize = sourceList.size();
        int leftCount = sourceSize - curList.size();
        if (leftCount == 0) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        int loadCount = Math.min(15, leftCount);
        curList.addAll(sourceList.subList(curIndex * 15,
                curIndex * 15 + loadCount));
        curIndex++;
        showProgress(true);
        BackgroundTasks.getInstance().postDelayed(() -> {
            emptyWrapper.notifyDataSetChanged();
            showProgress(false);
        }, 1000L);
    }

    @Override
    public String getTitle() {
        // Set only by the parameter constructor, from rankType.
        return title;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
