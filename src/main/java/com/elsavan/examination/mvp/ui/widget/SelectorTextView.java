/*
 * Keeps its colours in step with the View selected state: the constructor applies the initial
 * state, and each setSelected call reapplies it through updateState, which edits the one
 * background drawable in place.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Filter chip of the selector popups: a rounded box that turns green (text and border, light
 * green fill) while selected and is grey otherwise. The owner toggles it with setSelected.
 */
public class SelectorTextView extends AppCompatTextView {

    private static final int SELECTED_COLOR = Color.parseColor("#1AAD6B");
    private static final int SELECTED_FILL = Color.parseColor("#E8F7F2");
    private static final int NORMAL_TEXT = Color.parseColor("#666666");
    private static final int NORMAL_FILL = Color.parseColor("#F6F6F6");

    /**
     * One drawable for the view's lifetime; updateState changes its colours instead of replacing
     * it.
     */
    private final GradientDrawable background = new GradientDrawable();

    public SelectorTextView(Context context) {
        this(context, null);
    }

    public SelectorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SelectorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(background);
        updateState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateState();
    }

    private void updateState() {
        // At least 1px, since a density below 1 would truncate to 0 and remove the border.
        int strokeWidth = Math.max(1, (int) getResources().getDisplayMetrics().density);
        if (isSelected()) {
            setTextColor(SELECTED_COLOR);
            background.setColor(SELECTED_FILL);
            background.setStroke(strokeWidth, SELECTED_COLOR);
        } else {
            setTextColor(NORMAL_TEXT);
            background.setColor(NORMAL_FILL);
            // The unselected border uses the fill colour, so it is invisible but has the same
            // width, and only colours change between states.
            background.setStroke(strokeWidth, NORMAL_FILL);
        }
    }
}
