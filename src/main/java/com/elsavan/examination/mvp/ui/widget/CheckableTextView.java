/*
 * A text view that implements Checkable. Its checked flag adds state_checked to the drawable
 * state, so state-list backgrounds and text colours follow it.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CheckableTextView extends AppCompatTextView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public CheckableTextView(Context context) {
        super(context);
    }

    public CheckableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Requests one extra slot, since mergeDrawableStates needs room for the added state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        // Rebuilds the drawable state so state-list drawables redraw with the new flag.
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        mChecked = !mChecked;
        refreshDrawableState();
    }
}
