// Stand-in for the base-rvadapter library (com.zhy, not served): one kind of row in a
// MultiItemTypeAdapter (its layout, which items it draws, how it binds them).
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
