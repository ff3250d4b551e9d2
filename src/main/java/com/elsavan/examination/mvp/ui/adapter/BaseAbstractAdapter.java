package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter base. Subclasses write getView and read their rows from mListData. setListData
 * keeps the caller's list itself, so the caller may change it later and call notifyDataSetChanged.
 */
public abstract class BaseAbstractAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mListData = new ArrayList<>();
    protected LayoutInflater mLayoutInflater;

    public BaseAbstractAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setListData(List<T> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public T getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
