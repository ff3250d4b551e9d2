package com.elsavan.examination.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder row shown by BaseRecyclerAdapter when its list is empty.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
    }
}
