/*
 * Base for tabbed screens. It supplies one shared layout with a tab strip, a selector image and a
 * pager, and binds those views with ButterKnife. In initData it wires the fragments list into a
 * pager adapter and then calls initTitle.
 */
package com.elsavan.examination.base;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class TabBaseActivity<T extends IPresenter> extends CustomNormalBaseActivity<T> {


    @BindView(R.id.tabLayout)
    protected TabLayout tabLayout;
    @BindView(R.id.ivSelector)
    protected ImageView ivSelector;
    @BindView(R.id.viewpager)
    protected ViewPager viewpager;

    protected TabViewPagerAdapter pagerAdapter;

    /**
     * Starts empty, and nothing in this class adds to it.
     */
    protected List<TabFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(TabBaseActivity.this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_tab_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tabs are set up before initTitle runs, so the pager and adapter already exist when the
        // title is initialized.
        initTabs();
        initTitle();
    }

    private void initTabs() {
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        // Must follow setAdapter, since TabLayout builds its tabs from the pager's adapter when
        // the two are linked.
        tabLayout.setupWithViewPager(viewpager);
    }

}
