package com.elsavan.examination.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps around grid items, in dp: half of the horizontal space on each side and the vertical space
 * below every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpaceDp;
    private final int verticalSpaceDp;

    public SpaceItemDecoration(int horizontalSpaceDp, int verticalSpaceDp) {
        this.horizontalSpaceDp = horizontalSpaceDp;
        this.verticalSpaceDp = verticalSpaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int half = (int) (horizontalSpaceDp * density / 2);
        outRect.left = half;
        outRect.right = half;
        outRect.bottom = (int) (verticalSpaceDp * density);
    }
}
