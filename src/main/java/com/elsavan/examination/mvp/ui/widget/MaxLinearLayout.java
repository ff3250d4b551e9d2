/*
 * Limits the height LinearLayout measures with to half of the display height.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * LinearLayout that is at most half the screen high.
 */
public class MaxLinearLayout extends LinearLayout {

    private static final float MAX_SCREEN_RATIO = 0.5f;

    public MaxLinearLayout(Context context) {
        super(context);
    }

    public MaxLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_SCREEN_RATIO);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An UNSPECIFIED spec or any size above the cap becomes AT_MOST cap, so even an EXACTLY
        // height above the cap turns into wrapping up to the cap. A smaller spec passes through
        // unchanged. With a 2000px display the cap is 1000px, and EXACTLY 1400 becomes AT_MOST
        // 1000.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
