// Stand-in for the base-rvadapter library (com.zhy, not served): what the wrappers share to make
// their own rows (the empty view, the headers) span the whole width of a grid.
package com.zhy.adapter.recyclerview.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

final class WrapperUtils {

    /** Whether the row at a position is the wrapper's own, spanning the whole width. */
    interface FullSpan {
        boolean at(int position);
    }

    private WrapperUtils() {
    }

    /**
     * Under a GridLayoutManager, the rows fullSpan names take every span; the others keep the
     * span size the grid's earlier lookup gave (1 without one).
     */
    static void spanFullRows(RecyclerView recyclerView, final FullSpan fullSpan) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (fullSpan.at(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /** Under a StaggeredGridLayoutManager, the holder's row takes the whole width. */
    static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
