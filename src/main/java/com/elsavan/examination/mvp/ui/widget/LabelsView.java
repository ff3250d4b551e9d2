/*
 * Builds one TextView per item and places them left to right, starting a new row when the next
 * label would pass the available width. setLabels rebuilds the children and the item list, whose
 * indices match the child indices. It also clears the selection list that each label's click
 * handler, setSelects and getSelectLabels share, so call setSelects after setLabels, not before.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in rows that wrap (teacher tags, course categories, practice question types).
 * A tap toggles the tag's selection (several may be selected) and is reported to the click
 * listener; a selected tag is shown in green.
 */
public class LabelsView extends ViewGroup {

    /**
     * Called after the selection is toggled, so label.isSelected() already holds the new state;
     * data is the item passed to setLabels at that position.
     */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * Gives the text shown for one data item.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#1AAD6B");
    private static final int SELECTED_FILL = Color.parseColor("#E8F7F2");
    private static final int NORMAL_TEXT = Color.parseColor("#666666");
    private static final int NORMAL_FILL = Color.parseColor("#F6F6F6");

    /**
     * Gap in pixels between labels and between rows: 8dp, so 16px at density 2.
     */
    private final int spacing;
    private final List<Object> labelData = new ArrayList<>();
    /**
     * Selected positions in selection order, each at most once, since a tap adds only a position
     * that is missing.
     */
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        // Each string is used as its own text.
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // A null list therefore leaves the view empty with nothing selected.
        removeAllViews();
        labelData.clear();
        selects.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            // The label keeps i as its position, which stays valid until the next setLabels.
            TextView label = createLabel(i);
            label.setText(provider.getLabelText(label, i, data));
            labelData.add(data);
            addView(label);
        }
    }

    private TextView createLabel(final int position) {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        label.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        label.setBackground(background);
        updateLabel(label, false);
        label.setOnClickListener(v -> {
            boolean selected = !selects.contains(position);
            if (selected) {
                selects.add(position);
            } else {
                // Removes the value, not the element at that index: with selects [3, 0], untapping
                // position 0 leaves [3].
                selects.remove(Integer.valueOf(position));
            }
            updateLabel(label, selected);
            if (onLabelClickListener != null) {
                onLabelClickListener.onLabelClick(label, labelData.get(position), position);
            }
        });
        return label;
    }

    private void updateLabel(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? SELECTED_COLOR : NORMAL_TEXT);
        ((GradientDrawable) label.getBackground()).setColor(selected ? SELECTED_FILL : NORMAL_FILL);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    /**
     * Selects exactly the labels at these positions.
     */
    public void setSelects(List<Integer> positions) {
        selects.clear();
        // Iterating children rather than positions ignores positions without a label and adds a
        // duplicate position only once.
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = positions != null && positions.contains(i);
            if (selected) {
                selects.add(i);
            }
            updateLabel((TextView) getChildAt(i), selected);
        }
    }

    /**
     * Positions of the selected labels, in the order they were selected.
     */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are filled greedily: a label opens a new row when the row already holds one and
        // spacing plus its width would exceed maxWidth. With maxWidth 200, spacing 8 and widths
        // 90, 90, 50, the first row reaches 188, then 188 + 8 + 50 = 246 overflows, so the third
        // label wraps. A label wider than maxWidth still gets its own row, and an UNSPECIFIED
        // width never wraps.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!unbounded && lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                totalHeight += lineHeight + spacing;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last row is never closed inside the loop, so its height and width are added here.
        totalHeight += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same wrapping rule as onMeasure: x already includes the gap after the previous label, so
        // x + w > maxRight matches lineWidth + spacing + w > maxWidth when the view gets the width
        // it measured.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
