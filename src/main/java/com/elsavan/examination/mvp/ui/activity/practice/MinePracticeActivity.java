/*
 * Shows the user's practice lists as two tabbed pages, a current and a past list, in a ViewPager
 * linked to a TabLayout below a title bar. The base class inflates the layout id returned by
 * initView, and initData sets up the title bar and builds the pager. onCreate binds the annotated
 * view fields only after super.onCreate has returned. The fragments and their tab names are held
 * in two parallel lists that are rebuilt each time initTabs runs.
 */
package com.elsavan.examination.mvp.ui.activity.practice;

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
import com.elsavan.examination.mvp.ui.activity.practice.fragment.CurPracticeFragment;
import com.elsavan.examination.mvp.ui.activity.practice.fragment.PastPracticeFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MinePracticeActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vpExam)
    ViewPager vpExam;

    /**
     * Parallel to nameList: the fragment at index i is the page whose tab is labelled by the name
     * at index i, so both lists must be kept the same length and order.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;
    /**
     * Returns the layout resource for the base class to inflate; the views named in the field
     * annotations must exist in it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_practice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText(CommonUtils.getTitle("practise","我的练习"));
        ivRight.setImageResource(R.mipmap.icon_select);
        // The right-hand icon is given an image but stays hidden, so this screen offers no action
        // behind it.
        ivRight.setVisibility(View.GONE);
        initTabs();
        ivRight.setOnClickListener(v -> {});
    }

    private void initTabs() {
        // Clearing both lists first keeps exactly two pages if initTabs is called again, instead
        // of appending duplicates.
        fragments.clear();
        nameList.clear();
        fragments.add(new CurPracticeFragment());
        fragments.add(new PastPracticeFragment());

        nameList.add("当前");
        nameList.add("过往");
        // The adapter takes the activity's fragment manager together with both lists, so the pages
        // are hosted by this activity.
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, nameList);

        vpExam.setAdapter(pagerAdapter);
        // Must come after setAdapter: setupWithViewPager builds the tabs from the pager's adapter
        // and keeps tab selection and swiping in step in both directions.
        tabLayout.setupWithViewPager(vpExam);
        vpExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
