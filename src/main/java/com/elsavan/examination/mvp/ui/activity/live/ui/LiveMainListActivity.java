/*
 * Shows a page of live classes built from two parallel presenter requests, answered with pageType
 * 0 and pageType 1, and merged into the single list liveList. Replies arrive through
 * getLiveClassSuccess and getLiveClassFailed, which add rows and notify the EmptyWrapper; the
 * wrapper shows an empty-state page while the list has no rows. Every onResume and every
 * pull-to-refresh clears the list and issues both requests again. The right header button opens
 * LiveListActivity with pageType 2.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.content.Intent;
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
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.di.component.DaggerLiveClassListComponent;
import com.elsavan.examination.di.module.LiveClassListModule;
import com.elsavan.examination.mvp.contract.LiveClassContract;
import com.elsavan.examination.mvp.presenter.LiveClassListPresenter;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemMore;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveMoreItemDelegate;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.MyLiveItemDelegate;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.RecommendLiveItemDelegate;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Description:直播课堂列表页
 * <p>
 */
public class LiveMainListActivity extends CustomNormalBaseActivity<LiveClassListPresenter> implements LiveClassContract.View {

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvLiveClass)
    RecyclerView rvLiveClass;
    /**
     * The adapter shares this list by reference; it is only changed in place, never replaced, so
     * notifying emptyWrapper is enough for the RecyclerView to see changes. It holds LiveItemMore
     * header rows and LiveItemBean rows side by side.
     */
    private List<Object> liveList = new ArrayList<>();
    private MultiItemTypeAdapter adapter;
    private LiveMoreItemDelegate moreItemDelegate;
    private MyLiveItemDelegate myLiveItemDelegate;
    private RecommendLiveItemDelegate recommendLiveItemDelegate;
    /**
     * This wrapper, not the inner adapter, is set on rvLiveClass, so every change notification in
     * this class goes through it.
     */
    private EmptyWrapper emptyWrapper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveClassListComponent.builder().appComponent(appComponent).liveClassListModule(new LiveClassListModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_class_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title, header button and refresh behaviour are set up before the list itself.
        initBaseUi();
        rvLiveClass.setLayoutManager(new LinearLayoutManager(mContext));
        // For each object in liveList, MultiItemTypeAdapter uses the registered delegate that
        // accepts it, so the three delegates below decide how header rows and live rows are shown.
        adapter = new MultiItemTypeAdapter(this, liveList);
        myLiveItemDelegate = new MyLiveItemDelegate(mContext);
        moreItemDelegate = new LiveMoreItemDelegate(mContext);
        recommendLiveItemDelegate = new RecommendLiveItemDelegate(mContext);
        adapter.addItemViewDelegate(myLiveItemDelegate);
        adapter.addItemViewDelegate(moreItemDelegate);
        adapter.addItemViewDelegate(recommendLiveItemDelegate);

        // Inflated with the RecyclerView as parent but not attached, so its layout params suit the
        // list; EmptyWrapper shows it when the inner adapter has no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvLiveClass, false);
        ImageView iv = emptyView.findViewById(R.id.emptyImage);
        TextView tv = emptyView.findViewById(R.id.emptyText);
        iv.setImageResource(R.mipmap.img_zwzbk);
        tv.setText("暂无直播课");
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(emptyView);
        rvLiveClass.setAdapter(emptyWrapper);
    }

    private void initBaseUi() {
        tvPageTitle.setText(CommonUtils.getTitle("live", "直播课堂"));
        tvRight.setText("直播回放");
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh runs the same full reload as onResume; load-more is disabled because
        // requestData always sends the same fixed arguments.
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData(true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvRight) {
            // Opens the list screen with the extra pageType set to 2.
            Intent intent = new Intent(mContext, LiveListActivity.class);
            intent.putExtra("pageType", 2);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists are fetched again each time the activity comes back to the foreground.
        requestData(true);
    }

    private void requestData(boolean isOnResume) {
        // The list must be cleared before the requests because each success appends to liveList;
        // without this, a refresh would duplicate every section.
        liveList.clear();
        emptyWrapper.notifyDataSetChanged();
        if (mPresenter != null) {
            // The two calls differ only in their last argument, 0 and 1, which are the values
            // getLiveClassSuccess branches on as pageType; each call is skipped if there is no
            // presenter.
            mPresenter.getLiveClassList(1, 4, isOnResume, 0);
        }
        if (mPresenter != null) {
            mPresenter.getLiveClassList(1, 4, isOnResume, 1);
        }
        // Progress is shown once for both requests, and the first callback of either kind hides
        // it.
        showProgress(true);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getLiveClassSuccess(List<LiveItemBean> data, boolean isFromOnResume, int pageType) {
        Timber.e("getLiveClassSuccess pageType: " + pageType);
        showProgress(false);
        refreshLayout.finishRefresh(true);
        // An empty or missing result adds nothing; if both results are empty, the list stays empty
        // and the wrapper shows the empty view.
        if (!CommonUtils.hasData(data)) {
            emptyWrapper.notifyDataSetChanged();
            return;
        }
        // Positions are chosen so the pageType 0 section sits on top whatever order the replies
        // come in. Example: if pageType 1 arrives first, the list is [More(2), recommend bean]; a
        // pageType 0 reply with a, b, c then inserts More(1) at 0 and the items at 1, giving
        // [More(1), a, b, c, More(2), recommend bean].
        if (pageType == 1) {
            // pageType 1 becomes one header row plus one LiveItemBean flagged as recommend, which
            // carries the whole returned list and so takes a single row.
            liveList.add(new LiveItemMore(2));
            LiveItemBean itemBean = new LiveItemBean();
            itemBean.setRecommend(true);
            itemBean.setRecommendList(data);
            liveList.add(itemBean);
        } else {
            liveList.add(0, new LiveItemMore(1));
            liveList.addAll(1, data);
        }
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void getLiveClassFailed(String url, boolean isFromOnResume) {
        // Ends the refresh as failed and shows the returned text in a toast; rows already added by
        // the other request are kept.
        refreshLayout.finishRefresh(false);
        showProgress(false);
        CommonUtils.toast(url);
        emptyWrapper.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signUpClicked(EventBusTags.SingUpClicked clicked) {
        if (clicked != null) {
            emptyWrapper.notifyDataSetChanged();
        }
    }
}
