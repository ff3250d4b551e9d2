/*
 * A GridView that lines up the heights of items in the same row. After each layout, and whenever
 * scrolling changes the first visible position, every child is given the row's tallest height as
 * its minimum. The column count can come from an integer resource, which is re-read on
 * configuration changes. Changing columns scrolls back to the last recorded first visible item.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import timber.log.Timber;

public class AutoGridView extends GridView {
    /**
     * setHeights steps through children by this count to form rows.
     */
    private int numColumns = 1;

    /**
     * Resource id of an integer holding the column count, or 0 when numColumns was a literal.
     */
    private int numColumnsID;

    private static final String TAG = "AutoGridView";

    /**
     * The first visible position last seen in onScrollChanged; setNumColumns restores it.
     */
    private int previousFirstVisible;

    public AutoGridView(Context context) {
        super(context);
    }

    public AutoGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public AutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Reads the "numColumns" attribute, either as a literal count or as an integer resource that
     * updateColumns resolves again on configuration changes.
     */
    private void init(AttributeSet attrs) {
        int numAttrs = attrs.getAttributeCount();
        if (numAttrs > 0) {
            for (int i = 0; i < numAttrs; i++) {
                final String attName = attrs.getAttributeName(i);
                if (attName != null && attName.equals("numColumns")) {
                    // A literal such as numColumns="3" yields id 0 and literal 3, so numColumns
                    // becomes 3. An @integer reference yields a non-zero id, and updateColumns
                    // then reads the value.
                    this.numColumnsID = attrs.getAttributeResourceValue(i, 0);
                    int literalColumns = attrs.getAttributeIntValue(i, 0);
                    if (this.numColumnsID == 0 && literalColumns > 0) {
                        this.numColumns = literalColumns;
                    }
                    updateColumns();
                    break;
                }
            }
        }
        Log.d(TAG, "numColumns set to: " + this.numColumns);
    }

    private void updateColumns() {
        if (this.numColumnsID != 0) {
            // getResources resolves against the current configuration, so alternate resource
            // folders can supply different counts.
            this.numColumns = getResources().getInteger(this.numColumnsID);
        }
    }

    @Override
    public void setNumColumns(int numColumns) {
        // Keeps the field in step with GridView, because setHeights groups rows by it.
        this.numColumns = numColumns;
        super.setNumColumns(numColumns);
        Log.d(TAG, "setSelection --> " + this.previousFirstVisible);
        this.setSelection(previousFirstVisible);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs after super.onLayout, because child heights are known only once layout has
        // happened.
        setHeights();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // The resource is re-read before applying it, so a new orientation takes its own count.
        this.updateColumns();
        this.setNumColumns(numColumns);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        int currentFirstVisible = getFirstVisiblePosition();
        // Rows are re-equalized only when a different item becomes first visible, not on every
        // pixel of scroll.
        if (this.previousFirstVisible != currentFirstVisible) {
            this.previousFirstVisible = currentFirstVisible;
            setHeights();
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * 重写onMeasure保证item的measure会调用
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 still fits the 30 size bits of a MeasureSpec. With AT_MOST,
        // GridView sums its row heights, so it measures tall enough for all rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private void setHeights() {//根据item高度对同行子控件高度重新排列以保持高度一致
        if (this.getAdapter() != null) {
            // With 3 columns and 7 children, rows start at 0, 3 and 6. In the last row, positions
            // 7 and 8 return null and are skipped.
            for (int i = 0; i < getChildCount(); i = i + numColumns) {
                int maxHeight = 0;
                for (int j = i; j < i + numColumns; j++) {
                    View colView = getChildAt(j);
                    if (colView != null && colView.getHeight() > maxHeight) {
                        maxHeight = colView.getHeight();
                    }
                }
                if (maxHeight > 0) {
                    for (int j = i; j < i + numColumns; j++) {
                        View colView = getChildAt(j);
                        if (colView != null && colView.getHeight() != maxHeight) {
                            Timber.e("AutoGridView i--" + i + "   j--" + j + "   maxHeight" + maxHeight);
                            // A minimum height only takes effect on the next layout pass, hence
                            // the requestLayout below.
                            colView.setMinimumHeight(maxHeight);
                        }
                    }

                }

            }
            getParent().requestLayout();
        }
    }
}
