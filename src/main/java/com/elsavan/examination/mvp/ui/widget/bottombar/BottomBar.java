/*
 * Lays tabs out in a horizontal row and tracks the selected one by position. addItem fixes each
 * tab's position at the moment it is added and wires its click to selectTab. With no listener set,
 * selectTab only moves the selection; with a listener, it reports either a reselect or a
 * select/unselect pair. currentPosition starts at 0, so the first tab added shows as selected
 * without a click.
 */
package com.elsavan.examination.mvp.ui.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation of the main page: the tabs share the width equally, the first added tab
 * starts selected, and a tap selects a tab and tells the listener.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        /**
         * A new tab was selected; prePosition is the tab selected before.
         */
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The position is the index at add time; no tab is removed here, so it stays valid for the
        // click lambda.
        final int position = tabs.size();
        tab.setOnClickListener(v -> selectTab(position));
        // Width 0 with weight 1 splits the row equally between the tabs.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(tab, params);
        tabs.add(tab);
        tab.setSelected(position == currentPosition);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(int position) {
        if (listener == null) {
            updateSelection(position);
            return;
        }
        // Tapping the selected tab changes nothing and only reports a reselect.
        if (position == currentPosition) {
            listener.onTabReselected(position);
            return;
        }
        int prePosition = currentPosition;
        // The selection is updated before the callbacks, so the listener sees the new tab already
        // selected; onTabSelected comes before onTabUnselected for the old position.
        updateSelection(position);
        listener.onTabSelected(position, prePosition);
        listener.onTabUnselected(prePosition);
    }

    private void updateSelection(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        currentPosition = position;
    }
}
