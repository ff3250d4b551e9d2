package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shrinks its font one pixel at a time until the text fits the width, down to 12 px.
 */
public class AutoScaleTextView extends AppCompatTextView {
    // Minimum text size for this text view
    private static final float DEFAULT_MIN_TEXT_SIZE = 12;
    // Maximum text size for this text view
    private static final float DEFAULT_MAX_TEXT_SIZE = 48;
    // Saved Paint object for measuring the text
    private Paint testPaint;
    // Current min text size
    private float minTextSize;
    // Current max text size
    private float maxTextSize;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialise();
    }

    private void initialise() {
        testPaint = new Paint();
        testPaint.set(this.getPaint());
        float textSize = getTextSize();
        // A starting size at or below 12 is replaced by 48, so the search always starts above the
        // minimum.
        maxTextSize = textSize <= DEFAULT_MIN_TEXT_SIZE? DEFAULT_MAX_TEXT_SIZE : textSize ;
        minTextSize = DEFAULT_MIN_TEXT_SIZE;
    }

    /**
     * Resize the text size to fit the specified width
     */
    private void refitText(String text, int textViewWidth) {
        if (textViewWidth > 0) {

            int availableWidth = textViewWidth - this.getPaddingLeft() - this.getPaddingRight();    // 宽度增加边距考虑
            float trySize = maxTextSize;

            testPaint.setTextSize(trySize);
            // Example: text 300 px wide at 48 px, with 200 px available, steps down to roughly 32
            // px. It never goes below minTextSize.
            while ((trySize > minTextSize) && (testPaint.measureText(text) > availableWidth)) {

                trySize -= 1;
                if (trySize <= minTextSize) {
                    trySize = minTextSize;
                    break;
                }
                testPaint.setTextSize(trySize);

            }
            // The size is in pixels, because getTextSize and Paint both work in px.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);

        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        refitText(this.getText().toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int widthNew, int heightNew, int widthOld, int heightOld) {
        // Only a width change triggers a refit here. New text is refitted in
        // onLayout, once its width is known.
        if (widthNew != widthOld) {
            refitText(this.getText().toString(), widthNew);
        }
    }

}
