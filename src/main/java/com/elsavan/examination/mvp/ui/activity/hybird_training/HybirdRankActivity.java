/*
 * Shows a two-tab ranking screen for one training. The static launcher packs rankRange and trainId
 * into the Intent. initData reads them back, sets the page title and calls initTabs, which builds
 * two RankFragment pages and ties the ViewPager to the TabLayout. initData relies on the bound
 * views, which ButterKnife.bind in onCreate supplies. The back button closes the screen.
 */
package com.elsavan.examination.mvp.ui.activity.hybird_training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.fragments.RankFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 *
 */
public class HybirdRankActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vpRank)
    ViewPager vpRank;
    private TabViewPagerAdapter pagerAdapter;

    /**
     * The value 1 gives the title "小组详情" and any other value gives "排行榜". The same value is passed
     * unchanged to both fragments.
     */
    private int rankRange = 0; //0 排行榜   1小组详情
    private String trainId;//培训id

    private List<TabFragment> fragments = new ArrayList<>();

    /**
     * The extra keys "rankRange" and "trainId" must match the keys initData reads. Otherwise the
     * screen falls back to rank mode with a null trainId.
     */
    public static void startHybirdRankActivity(Context context, int rankRange, String trainId) {
        Intent intent = new Intent();
        intent.putExtra("rankRange", rankRange);
        intent.putExtra("trainId", trainId);
        intent.setClass(context, HybirdRankActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hybird_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is absent this defaults to 0, so the screen shows "排行榜". trainId stays null
        // when it was not supplied.
        rankRange = getIntent().getIntExtra("rankRange", 0);
        trainId = getIntent().getStringExtra("trainId");

        // For example, launching with rankRange 1 shows "小组详情", while 0 or 2 shows "排行榜".
        tvPageTitle.setText((rankRange == 1) ? "小组详情" : "排行榜");
        initTabs();
    }

    @OnClick({R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the ivBack id is routed here, so no other view reaches this switch.
            case R.id.ivBack:
                //返回
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private void initTabs() {
        // Clearing first keeps a repeated call from adding duplicate pages to the list the adapter
        // reads.
        fragments.clear();

        // Page order sets tab order: the page built with 1 is the first tab and the page built
        // with 0 is the second. Both pages share the same trainId and rankRange.
        fragments.add(new RankFragment(1, trainId, rankRange));
        fragments.add(new RankFragment(0, trainId, rankRange));

        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);

        //setting the data
        vpRank.setAdapter(pagerAdapter);
        // The adapter must be set before this call, because setupWithViewPager builds the tabs
        // from the adapter's pages.
        tabLayout.setupWithViewPager(vpRank);

        vpRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
