/*
 * Sizes and paints the indicator row from BaseIndicator's shared config. onMeasure fits all dots
 * plus the wider current-page pill, and onDraw walks the pages left to right with the same
 * spacing.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator: the pages are small dots and the current page is a pill twice as wide. Sizes
 * and colours come from the banner's indicator settings.
 */
public class CustomCircleIndicator extends BaseIndicator {

    private final RectF rect = new RectF();

    public CustomCircleIndicator(Context context) {
        this(context, null);
    }

    public CustomCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The dot diameter is the normal width. It also sets the view height and the corner radius.
     */
    private int dotSize() {
        return config.getNormalWidth();
    }

    /**
     * At least twice a dot. For example, a normal width of 8 and a selected width of 10 give a
     * pill of 16.
     */
    private int pillWidth() {
        return Math.max(config.getSelectedWidth(), dotSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With zero or one page, the size measured by super stays and nothing custom is drawn.
        if (count <= 1) {
            return;
        }
        // For example, with 5 pages, a dot of 8 and a space of 6, the width is 4*(8+6)+16 = 72 px
        // and the height is 8.
        int width = (count - 1) * (dotSize() + config.getIndicatorSpace()) + pillWidth();
        setMeasuredDimension(width, dotSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float radius = dotSize() / 2f;
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            float width = selected ? pillWidth() : dotSize();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(left, 0, left + width, dotSize());
            // The radius is half a dot, so plain dots come out as circles and the pill's ends as
            // semicircles.
            canvas.drawRoundRect(rect, radius, radius, mPaint);
            // Advancing by the drawn width shifts the items after the pill by its extra length,
            // which matches the width measured above.
            left += width + config.getIndicatorSpace();
        }
    }
}
