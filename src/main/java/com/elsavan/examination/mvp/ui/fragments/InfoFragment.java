/*
 * Shows a short news list in a tab. Each time the fragment resumes, or refresh is called, it asks
 * the injected InfoListPresenter for data, and the presenter answers through getInfoListSuccess or
 * requestFailed. Results replace the contents of dataList, which backs InfoListAdapter; the
 * adapter is wrapped in an EmptyWrapper that shows a placeholder while the list is empty. Tapping
 * an item stores its news id in business preferences and then opens InfoNewsActivity.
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
import com.elsavan.examination.di.component.DaggerInfoListComponent;
import com.elsavan.examination.di.module.InfoListModule;
import com.elsavan.examination.mvp.contract.InfoListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;
import com.elsavan.examination.mvp.presenter.InfoListPresenter;
import com.elsavan.examination.mvp.ui.activity.info.InfoNewsActivity;
import com.elsavan.examination.mvp.ui.adapter.InfoListAdapter;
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

public class InfoFragment extends BaseSupportFragment<InfoListPresenter> implements TabFragment, InfoListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View mBaseView;
    private String title;
    private InfoListAdapter infoListAdapter;
    /**
     * The adapter and the click handler share this list, so it is mutated in place and never
     * reassigned. Reassigning it would leave the adapter showing a stale list.
     */
    private List<InfoListBean.InfoNewDTOBean> dataList = new ArrayList<>();
    private EmptyWrapper emptyWrapper;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here, with this fragment as the contract view. While
        // mPresenter is null, requestData does nothing.
        DaggerInfoListComponent.builder().appComponent(appComponent).infoListModule(new InfoListModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_info, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        infoListAdapter = new InfoListAdapter(mContext, R.layout.layout_info_item, dataList);
        // Inflated against recyclerView with attachToRoot false, so its layout params come from
        // the list without it being added as a child. EmptyWrapper shows it in place of the items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, recyclerView, false);
        TextView tvHint = emptyView.findViewById(R.id.defaultHint);
        Drawable right = getResources().getDrawable(R.mipmap.img_zwwj);
        // setCompoundDrawables draws with the drawable's own bounds, so without this 280 by 186
        // box the image would have no size. The image goes in the top slot, above the hint text.
        right.setBounds(0, 0, 280, 186);
        tvHint.setCompoundDrawables(null, right, null, null);
        tvHint.setText("暂无数据");
        emptyWrapper = new EmptyWrapper(infoListAdapter);
        emptyWrapper.setEmptyView(emptyView);
        // The wrapper, not infoListAdapter, is set on the list, so changes must be notified on
        // emptyWrapper for the placeholder to appear or disappear.
        recyclerView.setAdapter(emptyWrapper);
        infoListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ViewUtils.disableViewForAWhile(view, 500);
                InfoListBean.InfoNewDTOBean infoNewDTOBean = dataList.get(position);
                String infoId = infoNewDTOBean.getNewsId();
                // The id is saved before the activity starts, so it is already stored when
                // InfoNewsActivity is created. The key string must match wherever it is read.
                SpUtils.putBusinessData(InfoFragment.this.getActivity(), "currentInfoNewsId", infoId);
                ArmsUtils.startActivity(InfoNewsActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests data on every resume, so returning from InfoNewsActivity reloads the list.
        requestData();

    }

    private void requestData() {
        if (mPresenter != null) {
            // The arguments are fixed, so each call repeats the same request. The success handler
            // replaces the list rather than appending to it, so repeated calls do not duplicate
            // items.
            mPresenter.getInfoList(1, 5, true);
        }
    }

    @Override
    public void getInfoListSuccess(InfoListBean bean, boolean isRefresh) {
        // A null bean or an empty list skips the update entirely, so the previous items stay on
        // screen. The placeholder shows only if nothing has loaded yet.
        if (bean != null && CommonUtils.hasData(bean.getInfoNewDTO())) {
            List<InfoListBean.InfoNewDTOBean> infoNewDTO = bean.getInfoNewDTO();
            dataList.clear();
            dataList.addAll(infoNewDTO);
            emptyWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void requestFailed(String msg, boolean isRefresh) {
        // Failures only show a toast, and the list keeps its current contents.
        CommonUtils.toast(msg);
    }

    @Override
    public String getTitle() {
        return "资讯";
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public void refresh() {
        requestData();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
