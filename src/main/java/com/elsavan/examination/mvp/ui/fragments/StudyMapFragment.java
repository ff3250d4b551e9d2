/*
 * Supplies a tab titled "学习地图" whose view is inflated from layout_fragment_task; no presenter is
 * injected, since setupFragmentComponent is empty. StudyMapFragment_ViewBinding assigns the
 * annotated view fields from the inflated view.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyMapFragment extends BaseSupportFragment implements TabFragment {

    private View mBaseView;

    @BindView(R.id.llCondition)
    LinearLayout llCondition;
    /**
     * The field is bound to the layout id lvMyTask, so that id must exist in the layout or binding
     * fails.
     */
    @BindView(R.id.lvMyTask)
    ListView lvStudyMap;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int curPageIndex = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_task, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public String getTitle() {
        // Label shown on this fragment's tab.
        return "学习地图";
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
