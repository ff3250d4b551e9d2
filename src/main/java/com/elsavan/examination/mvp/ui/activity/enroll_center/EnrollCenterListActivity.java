/*
 * Hosts two EnrollCenterListFragment tabs in a ViewPager linked to a TabLayout: pending entries
 * (status 0) and enrolled entries (status 1). After the tabs are built, setTabAppearance bolds and
 * enlarges the selected tab's text and resets the other tab. It runs on each page selection and
 * once for tab 0, because onPageSelected does not fire for the page shown at start. The back icon
 * finishes the activity.
 */
package com.elsavan.examination.mvp.ui.activity.enroll_center;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class EnrollCenterListActivity extends CustomNormalBaseActivity {


    @BindView(R.id.tl_enrollState)
    TabLayout tl_enrollState;
    @BindView(R.id.vp_enrollList)
    ViewPager vp_enrollList;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * The order of this list sets both the tab order and which enrollment status each position
     * shows.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_enroll_center_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(CommonUtils.getTitle("enrollCenter", "报名中心"));
        initTabs();
    }

    private void initTabs() {
        // Clearing first keeps a repeated call from adding duplicate tabs.
        fragments.clear();
        fragments.add(new EnrollCenterListFragment("待报名", 0));
        fragments.add(new EnrollCenterListFragment("已报名", 1));
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        vp_enrollList.setAdapter(pagerAdapter);
        // setupWithViewPager builds its tabs from the pager's adapter, so it must come after
        // setAdapter.
        tl_enrollState.setupWithViewPager(vp_enrollList);
        vp_enrollList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabAppearance(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Position 0 is the page shown first, so it gets the selected style directly.
        setTabAppearance(0);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * ivBack is the only bound view; the click closes the screen.
     */
    @OnClick({R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Requires exactly two tabs, because the other tab is found as 1 - position (0 gives 1, 1
     * gives 0). The tab's label is found by scanning the TabView children for a TextView. The
     * selected tab gets 14sp bold text and the other tab gets 13sp normal text.
     */
    private void setTabAppearance(int position) {
        TabLayout.TabView tabView = tl_enrollState.getTabAt(position).view;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            if (tabView.getChildAt(i) instanceof TextView) {
                TextView tabChild = (TextView) tabView.getChildAt(i);
                tabChild.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
            }
        }

        TabLayout.TabView tab = tl_enrollState.getTabAt(1 - position).view;
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) tab.getChildAt(i);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F);
            }
        }
    }
}
