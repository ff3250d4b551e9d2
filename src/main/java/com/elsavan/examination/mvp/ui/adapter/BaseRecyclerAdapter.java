/*
 * Abstract RecyclerView adapter that inflates every row from one layout id and leaves binding to
 * subclasses through convert, with an optional empty state. When an empty view or empty layout id
 * is set and mList has no items, getItemCount reports 1, getItemViewType returns EMPTY_VIEW_TYPE,
 * onCreateViewHolder returns an EmptyViewHolder around the empty view, and onBindViewHolder binds
 * nothing. Otherwise every row is a RecyclerViewHolder whose click and long click go to
 * mOnItemClickListener with the holder's current adapter position. Changes to mList or to the
 * empty view show only after the usual notify calls.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.mvp.ui.holder.EmptyViewHolder;
import com.elsavan.examination.mvp.ui.holder.RecyclerViewHolder;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The value 1 differs from the 0 that RecyclerView.Adapter returns by default, so empty and
     * data holders are never recycled into each other.
     */
    private static final int EMPTY_VIEW_TYPE = 1;
    protected Context mContext;  //上下文
    protected LayoutInflater mInflater;   //布局加载器
    protected List<T> mList;   //数据集合
    protected int mLayoutId;   //布局文件id
    private View emptyView;   //无数据的布局文件
    /**
     * A nonzero id alone is enough for isEmpty to report an empty list, even when emptyView is
     * null.
     */
    private int mEmptyLayoutId;
    /**
     * The field uses MultiItemTypeAdapter's listener type, not the OnItemClickListener interface
     * declared in this class.
     */
    protected MultiItemTypeAdapter.OnItemClickListener mOnItemClickListener;  //点击接口


    public BaseRecyclerAdapter(Context context, int layoutId, List<T> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
        this.mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated even in the empty case, and it is thrown away when the empty
        // view is used instead.
        View view = mInflater.inflate(mLayoutId, parent, false);
        if (isEmpty()) {
            if (emptyView != null) {
                return new EmptyViewHolder(mContext, emptyView);
            } else {
                // This branch is reached when an empty layout id is set but emptyView was later
                // set to null; the plain holder then stays unbound because onBindViewHolder
                // returns early.
                return new RecyclerViewHolder(mContext, view);
            }
        } else {
            final RecyclerViewHolder viewHolder = new RecyclerViewHolder(mContext, view);
            // The listeners are attached once per holder and read the position at click time, so
            // they stay correct after items move; a holder that is being removed reports
            // NO_POSITION (-1).
            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        int layoutPosition = viewHolder.getAdapterPosition();
                        mOnItemClickListener.onItemClick(v, viewHolder, layoutPosition);
                    }
                }
            });
            viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        int layoutPosition = viewHolder.getAdapterPosition();
                        return mOnItemClickListener.onItemLongClick(v, viewHolder, layoutPosition);
                    }
                    // Without a listener the long press is left unconsumed; otherwise the
                    // listener's own return value decides.
                    return false;
                }
            });

            return viewHolder;
        }
    }


    /**
     * 绑定数据，有复用ViewHolder，执行的操作
     *
     * @param holder   HolderView
     * @param t        javabean
     * @param position position
     */
    protected abstract void convert(RecyclerViewHolder holder, T t, int position);

    // 给RecyclerView设置一个类似于ListView的EmptyView
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    // 给RecyclerView设置一个类似于ListView的无数据的View
    public void setEmptyViewRes(@LayoutRes int layoutId, RecyclerView recyclerView) {
        this.mEmptyLayoutId = layoutId;
        if (null != mInflater && 0 != mEmptyLayoutId) {
            // The view is inflated against recyclerView for its layout params but is not attached
            // to it.
            emptyView = mInflater.inflate(mEmptyLayoutId, recyclerView, false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // In the empty state position 0 has no item in mList, so calling convert would fail.
        if (isEmpty()) {
            return;
        }
        if (holder instanceof RecyclerViewHolder) {
            convert((RecyclerViewHolder) holder, mList.get(position), position);
        }
    }


    /**
     * In the empty state the single slot holds the empty view: an empty list with emptyView set
     * gives 1, and an empty list with neither the view nor the id set gives 0.
     */
    @Override
    public int getItemCount() {
        // 数据集合不为空则返回为数据的size
        return isEmpty() ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return EMPTY_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    // 当前没有数据
    private boolean isEmpty() {
        // Both conditions must hold: with an empty layout id set, 0 items give true and 3 items
        // give false.
        return (emptyView != null || mEmptyLayoutId != 0) && mList.size() == 0;
    }

    /**
     * The listener can be set or replaced at any time, because the holders look up the field on
     * each click.
     */
    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * The boolean result of onItemLongClick tells whether the long press was consumed.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position);
    }


}
