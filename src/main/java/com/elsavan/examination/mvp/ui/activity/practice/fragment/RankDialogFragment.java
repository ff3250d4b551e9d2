/*
 * Opens a full-screen dialog anchored at the bottom, holding two leaderboard tabs for one
 * practice. onCreateView configures the dialog window, then builds a 题次 tab (type 0) and a 题数 tab
 * (type 1) as PracticeRankFragment instances sharing practiceId. It pages them in a ViewPager
 * backed by TabViewPagerAdapter and links that pager to the TabLayout. practiceId is kept in the
 * arguments as well as the field, so a rebuilt dialog still gets it. A tap on llWindow dismisses
 * the dialog.
 */
package com.elsavan.examination.mvp.ui.activity.practice.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabViewPagerAdapter;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜窗体
 */
public class RankDialogFragment extends DialogFragment {
    private int practiceId;

    public RankDialogFragment(int practiceId) {
        this.practiceId = practiceId;
        Bundle args = new Bundle();
        args.putInt("practiceId", practiceId);
        setArguments(args);
    }

    public RankDialogFragment() {
    }

    /**
     * A dialog that the system rebuilds with the no-argument constructor gets its practice here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        practiceId = getArguments().getInt("practiceId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设定无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window is set up before returning the view: bottom gravity, a transparent background
        // so only the layout's own background shows, and a size equal to the full screen width and
        // height.
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.BOTTOM);
        // The content frame is passed only for layout params; the view is not attached to it.
        View v = inflater.inflate(R.layout.layout_practice_rank_window, (ViewGroup) win.findViewById(android.R.id.content), false);
        //去除window自带背景
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setLayout(ScreenUtils.getScreenWidth(getActivity()), ScreenUtils.getScreenHeight(getActivity()));
        TabLayout tl = v.findViewById(R.id.tl);
        ViewPager vp = v.findViewById(R.id.vpRank);

        List<TabFragment> mTabFragments = new ArrayList<>(); // 装载子Fragment

        mTabFragments.clear();
        // Tab order follows insertion: index 0 ranks by 题次, index 1 by 题数.
        mTabFragments.add(new PracticeRankFragment(0, practiceId));
        mTabFragments.add(new PracticeRankFragment(1, practiceId));

        // The child fragment manager keeps the page fragments tied to this dialog's lifecycle.
        TabViewPagerAdapter mTabAdapter = new TabViewPagerAdapter(getChildFragmentManager(), mTabFragments);
        vp.setAdapter(mTabAdapter);
        // TabLayout builds one tab per adapter page and keeps the selected tab in step with the
        // pager.
        tl.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        // llWindow is the root container, so a tap on any part of it that no child consumes closes
        // the dialog.
        v.findViewById(R.id.llWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RankDialogFragment.this.dismiss();
            }
        });
        return v;
    }

}
