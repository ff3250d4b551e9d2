/*
 * Shows a banner whose pages are ready-made Views supplied in the list. getItemViewType returns
 * the position itself, so onCreateHolder picks the supplied view with the same index, stretches it
 * to fill the page and wraps it in a holder. Because the views arrive already built, onBindView
 * has nothing to fill.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.elsavan.examination.mvp.ui.holder.RecyclerViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeEntranceBannerAdapter extends BannerAdapter<View, RecyclerViewHolder> {

    /**
     * 第一个入口页面
     */
    public final static int TYPE_ENTRANCE_PAGE_1 = 0;

    /**
     * 第二个入口页面
     */
    public final static int TYPE_ENTRANCE_PAGE_2 = 1;

    public HomeEntranceBannerAdapter(List<View> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Log.e("test1111", "onCreateHolder:" + viewType);
        RecyclerViewHolder recyclerViewHolder = null;
        switch (viewType) {
            case TYPE_ENTRANCE_PAGE_1:
                // ViewPager2 requires each page to use match_parent in both directions, so the
                // supplied view's layout params are overwritten before wrapping.
                mDatas.get(0).setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                recyclerViewHolder = new RecyclerViewHolder(parent.getContext(), mDatas.get(0));
                break;
            case TYPE_ENTRANCE_PAGE_2:
                mDatas.get(1).setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                recyclerViewHolder = new RecyclerViewHolder(parent.getContext(), mDatas.get(1));
                break;
        }
        return recyclerViewHolder;
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, View data, int position, int size) {

    }

    /**
     * The type equals the position, so position 0 gets type 0 and the first view, and position 1
     * gets type 1 and the second.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
