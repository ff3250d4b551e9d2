/*
 * Hosts the leave screen: a ViewPager with two tabs, ApplyVacationFragment first and
 * VacationRecordsFragment second, linked to a TabLayout. onCreate binds the views with ButterKnife
 * after super.onCreate. initData sets up the title bar and then builds the tabs, and initView
 * gives the base class the layout id. initTabs needs the bound tabLayout and vpVacation fields, so
 * it must not run before binding has happened.
 */
package com.elsavan.examination.mvp.ui.activity.vacation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.fragments.ApplyVacationFragment;
import com.elsavan.examination.mvp.ui.fragments.VacationRecordsFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class VacationActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vpVacation)
    ViewPager vpVacation;

    /**
     * The order of this list fixes the order of the pages and their tabs.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vacation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("请假");
        ivRight.setVisibility(View.GONE);
        // The title text "请假" means leave, and the left icon is switched to a back arrow.
        ivLeft.setImageDrawable(getDrawable(R.mipmap.icon_back));

        initTabs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left empty because this screen takes nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    private void initTabs(){
        // The list is cleared first, so calling initTabs again rebuilds the two pages instead of
        // appending duplicates.
        fragments.clear();
        fragments.add(new ApplyVacationFragment());
        fragments.add(new VacationRecordsFragment());

        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpVacation.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages and takes each label from
        // the adapter's page titles, so the tabs follow the fragments list.
        tabLayout.setupWithViewPager(vpVacation);
        // All three callbacks are empty, so page changes trigger no extra work here.
        vpVacation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
}
