/*
 * Lists the user's exams in two tabs, current and past. Each tab is a TabFragment kept in a list,
 * handed to TabViewPagerAdapter and linked to the TabLayout. A page listener shows the past-exam
 * selector icon only away from the first page. Tapping that icon sends a Message with what 0 to
 * the past fragment. The title comes from CommonUtils.getTitle with a fallback text, and the right
 * icon stays hidden.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
import com.elsavan.examination.mvp.ui.fragments.CurExamFragment;
import com.elsavan.examination.mvp.ui.fragments.PastExamFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的考试
 * <p>
 */
public class MineExamActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tl)
    TabLayout tabLayout;
    @BindView(R.id.vpExam)
    ViewPager vpExam;
    @BindView(R.id.ivPastSelector)
    ImageView ivPastSelector;
    @BindView(R.id.tvCount)
    TextView tvCount;

    /**
     * The order is fixed: index 0 is current and index 1 is past; onViewClicked casts index 1 to
     * PastExamFragment.
     */
    private List<TabFragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_exam;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText(CommonUtils.getTitle("traineeExam","我的考试"));
        ivRight.setImageResource(R.mipmap.icon_select);
        ivRight.setVisibility(View.GONE);
        initTabs();
        ivRight.setOnClickListener(view -> {

        });
    }

    private void initTabs() {
        // Clearing first keeps a repeated call from adding duplicate tabs before the new adapter
        // is built.
        fragments.clear();
        fragments.add(new CurExamFragment("当前"));
        fragments.add(new PastExamFragment("过往"));

        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpExam.setAdapter(pagerAdapter);

        // Tab titles come from the adapter's page titles, here the strings passed to each
        // fragment.
        tabLayout.setupWithViewPager(vpExam);//使⽤TabLayout和ViewPager进⾏关联

        vpExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 (current) hides the selector; the past page shows it.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivPastSelector)
    public void onViewClicked() {
        // Hands a Message with what 0 to the fragment at index 1; the cast holds only while
        // initTabs adds the past fragment second.
        Message msg = new Message();
        msg.what = 0;
        PastExamFragment e = (PastExamFragment) fragments.get(1);
        e.setData(msg);

    }
}
