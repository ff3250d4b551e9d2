/*
 * Shows the user's questionnaires as a two-page tab screen: initData sets the title, hides the
 * right header icon and builds the tabs. The pages are the current and past questionnaire
 * fragments held in fragments, in that order. The TabLayout takes its tabs from the ViewPager's
 * adapter, so tab order and count follow the fragments list.
 */
package com.elsavan.examination.mvp.ui.activity.QA;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.fragments.CurQAFragment;
import com.elsavan.examination.mvp.ui.fragments.PastQAFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的问卷
 */
public class MineQuestionnaireActivity extends CustomNormalBaseActivity {
    /**
     * viewpager 适配器
     */
    private TabViewPagerAdapter pagerAdapter;
    /**
     * 当前问卷
     * 往期问卷
     */
    private List<TabFragment> fragments = new ArrayList<>();
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText(CommonUtils.getTitle("questionare","我的问卷"));
        ivRight.setVisibility(View.GONE);
        initTabs();
    }

    private void initTabs(){
        // Cleared first so that a repeat call does not leave four pages in the list.
        fragments.clear();
        fragments.add(new CurQAFragment());
        fragments.add(new PastQAFragment());
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewpager.setAdapter(pagerAdapter);
        // This must run after setAdapter, since setupWithViewPager builds the tabs from the
        // adapter that is set at that moment.
        tabLayout.setupWithViewPager(viewpager);
        // All three callbacks have empty bodies, so changing pages triggers nothing beyond the
        // pager's own switching.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain views with the ids tabLayout and viewpager for the two bound
        // fields.
        return R.layout.activity_mine_questionnaire;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
