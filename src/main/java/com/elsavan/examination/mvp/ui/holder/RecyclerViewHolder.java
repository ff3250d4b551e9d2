package com.elsavan.examination.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Row holder of BaseRecyclerAdapter. The cached view lookups and the setters are those of the
 * base-rvadapter ViewHolder.
 */
public class RecyclerViewHolder extends ViewHolder {

    public RecyclerViewHolder(Context context, @NonNull View itemView) {
        super(context, itemView);
    }
}
