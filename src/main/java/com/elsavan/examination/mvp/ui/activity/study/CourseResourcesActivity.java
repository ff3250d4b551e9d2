/*
 * Screen for course resources under a tab layout and pager; it binds its views with ButterKnife,
 * fills in the inherited title bar in initData and supplies its layout id through initView.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class CourseResourcesActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vpExam)
    ViewPager vpExam;
    @BindView(R.id.ivSelector)
    ImageView ivSelector;
    private List<TabFragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills tabLayout, vpExam and ivSelector from the inflated
        // layout; until this call they are null.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_resources;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initTitle runs first, then the inherited tvTitle and ivRight get the page title and a
        // visible selector icon.
        initTitle();
        tvTitle.setText("课程资源");
        ivRight.setImageResource(R.mipmap.icon_select);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(view -> {

        });
    }


    /**
     * Nothing is injected from the AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
