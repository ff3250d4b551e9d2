/*
 * Shows a list of announcements in a RecyclerView and opens a detail screen when one is tapped.
 * Dagger injection supplies a NoticeListPresenter that has this fragment as its view. initData
 * builds the adapter chain and asks the presenter for data, and the presenter answers through
 * getAnnounceListSuccess or requestFailed. The adapter reads dataList directly, so the callbacks
 * change that list in place and then notify the wrapper.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.di.component.DaggerNoticeListComponent;
import com.elsavan.examination.di.module.NoticeListModule;
import com.elsavan.examination.mvp.contract.NoticeListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;
import com.elsavan.examination.mvp.presenter.NoticeListPresenter;
import com.elsavan.examination.mvp.ui.activity.info.InfoNoticeActivity;
import com.elsavan.examination.mvp.ui.adapter.AnnounceAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFragment extends BaseSupportFragment<NoticeListPresenter> implements TabFragment, NoticeListContract.View {


    private AnnounceAdapter announceAdapter;

    private View mBaseView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private EmptyWrapper emptyWrapper;
    /**
     * The adapter holds this same list instance, so the list must be cleared and refilled rather
     * than reassigned, or the screen would stop showing new data.
     */
    private List<AnnouncementListBean.InfoNoticeRespDTOListBean> dataList = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view, which fills mPresenter;
        // before this runs, mPresenter is null and requestData does nothing.
        DaggerNoticeListComponent
                .builder()
                .appComponent(appComponent)
                .noticeListModule(new NoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_announcement, container, false);
        return mBaseView;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        announceAdapter = new AnnounceAdapter(mContext, R.layout.layout_announcement_item, dataList);
        //设置空布局出现
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, recyclerView, false);
        TextView tv = emptyView.findViewById(R.id.defaultHint);
        Drawable nullImg = getResources().getDrawable(R.mipmap.img_zwwj);
        // setCompoundDrawables draws a drawable only inside its bounds, so they are set here to a
        // fixed 280 by 186 pixels before the image is placed above the hint text.
        nullImg.setBounds(0, 0, 280, 186);
        tv.setCompoundDrawables(null, nullImg, null, null);
        tv.setText("暂无数据");

        // EmptyWrapper shows emptyView whenever the wrapped adapter has no items. It is the
        // adapter actually set on the RecyclerView, so change notifications must go to it.
        emptyWrapper = new EmptyWrapper(announceAdapter);
        emptyWrapper.setEmptyView(emptyView);
        recyclerView.setAdapter(emptyWrapper);

        announceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Disables the tapped row for 500 ms so that a double tap does not start the
                // detail screen twice.
                ViewUtils.disableViewForAWhile(view, 500);
                String noticeId = dataList.get(position).getNoticeId();
                // The notice id is passed through stored business data under "currentInfoNoticeId"
                // rather than intent extras, so it is written before the activity starts.
                SpUtils.putBusinessData(getActivity(), "currentInfoNoticeId", noticeId);
                ArmsUtils.startActivity(InfoNoticeActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        requestData();
    }

    private void requestData() {
        if (mPresenter != null) {
            // Asks the presenter for the list with the fixed arguments 1, 5 and true; nothing
            // happens if injection has not filled mPresenter.
            mPresenter.getNoticeList(1, 5, true);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getAnnounceListSuccess(AnnouncementListBean bean, boolean silent) {
        // A null bean or an empty list returns early without clearing dataList. Earlier entries
        // then stay visible, and the empty view appears only if nothing has ever loaded.
        if (bean == null || !CommonUtils.hasData(bean.getInfoNoticeRespDTOList())) {
            return;
        }
        List<AnnouncementListBean.InfoNoticeRespDTOListBean> infoNoticeRespDTOList = bean.getInfoNoticeRespDTOList();
        dataList.clear();
        dataList.addAll(infoNoticeRespDTOList);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void requestFailed(String message, boolean silent) {
        // Shows the message whether or not silent is set.
        CommonUtils.toast(message);
    }

    /**
     * Re-runs the same fixed request; the current list is replaced only when the new result is
     * non-empty.
     */
    public void refresh() {
        requestData();
    }

    @Override
    public String getTitle() {
        return "公告";
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
