/*
 * Caps the height handed to RecyclerView's own measuring at 60% of the display height, or lower if
 * the parent allows less.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its content up to 60% of the screen height, then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private static final float MAX_SCREEN_RATIO = 0.6f;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_SCREEN_RATIO);
        int heightMode = MeasureSpec.getMode(heightSpec);
        // An UNSPECIFIED spec carries no usable size, so only the other modes can tighten the cap.
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.min(maxHeight, MeasureSpec.getSize(heightSpec));
        }
        // EXACTLY keeps its mode, so a fixed height is honoured up to the cap; otherwise AT_MOST
        // lets the list wrap its items. With a 2000px display the cap is 1200px: AT_MOST 900 stays
        // AT_MOST 900, and UNSPECIFIED becomes AT_MOST 1200.
        int mode = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, mode));
    }
}
