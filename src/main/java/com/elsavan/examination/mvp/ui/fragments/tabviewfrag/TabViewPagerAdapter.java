/*
 * Supplies ViewPager pages from a list of TabFragment objects, casting each back to Fragment. Each
 * tab's title comes from an optional name list, with the page's own title as the fallback.
 */
package com.elsavan.examination.mvp.ui.fragments.tabviewfrag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of TabFragment pages. The tab titles come from nameList when one is
 * given, otherwise from each page's getTitle().
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Each element must also be a Fragment, or getItem fails with a ClassCastException.
     */
    private List<TabFragment> fragments;
    private List<String> nameList;

    public TabViewPagerAdapter(FragmentManager fm, List<TabFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public TabViewPagerAdapter(FragmentManager fm, List<TabFragment> fragments, List<String> nameList) {
        super(fm);
        this.fragments = fragments;
        this.nameList = nameList;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so nameList never adds or removes tabs.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of a shorter nameList fall back to getTitle. For example, with
        // three pages and names [A, B], tab 2 uses page 2's getTitle().
        if (nameList != null && position < nameList.size()) {
            return nameList.get(position);
        }
        return fragments.get(position).getTitle();
    }
}
