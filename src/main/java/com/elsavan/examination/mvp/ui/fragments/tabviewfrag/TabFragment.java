package com.elsavan.examination.mvp.ui.fragments.tabviewfrag;

/**
 * A page of a tabbed ViewPager. Every implementor is a fragment; its title names the tab unless the
 * adapter was given its own list of names.
 */
public interface TabFragment {
    String getTitle();
}
