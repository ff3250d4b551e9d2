/*
 * Hosts two exam tabs in a ViewPager linked to a TabLayout and sets the page title. A selector
 * icon is shown only while the second tab is displayed. Tapping the icon sends a Message with what
 * 0 to the second tab's fragment through setData.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MainExamFragment extends BaseSupportFragment {
    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.ivPastSelector)
    ImageView ivPastSelector;
    @BindView(R.id.vpExam)
    ViewPager vpExam;
    private View mBaseView;
    /**
     * Order matters: index 1 must remain the PastExamFragment, because onViewClicked casts that
     * slot.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_main_exam, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = CommonUtils.getTitle("traineeExam", "我的考试");
        tvTitle.setText(title);
        initTabs();
    }

    private void initTabs() {
        // Cleared first, so running initData again does not add a second pair of tabs to the list.
        fragments.clear();
        fragments.add(new CurExamFragment("当前"));
        fragments.add(new PastExamFragment("过往"));
        // The child fragment manager makes the tab fragments children of this one, so they follow
        // its lifecycle.
        pagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), fragments);
        vpExam.setAdapter(pagerAdapter);
        // Called after setAdapter, so the TabLayout builds its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(vpExam);
        vpExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the selector. Any other page, which here can only be the second,
                // shows it.
                if (position == 0) {
                    ivPastSelector.setVisibility(View.GONE);
                } else {
                    ivPastSelector.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @OnClick(R.id.ivPastSelector)
    public void onViewClicked() {
        // A what of 0 is the only signal sent. The cast below throws ClassCastException if the
        // list order in initTabs changes.
        Message message = new Message();
        message.what = 0;
        PastExamFragment pastExamFragment = (PastExamFragment) fragments.get(1);
        pastExamFragment.setData(message);
    }
}
