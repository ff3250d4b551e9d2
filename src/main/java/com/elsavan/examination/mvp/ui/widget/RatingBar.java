/*
 * Sizes itself to five stars in a row, draws them from the single star field, and on touch turns
 * the x position into a whole number of stars. setStar and touches both write that field, but only
 * touches call the listener, and only when the value changes. Each star is the empty drawable with
 * a gold star path drawn over it, clipped to the filled fraction.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elsavan.examination.R;

/**
 * Five-star rating. Shows fractional values (3.5 fills three and a half stars); while clickable,
 * a tap or drag sets whole stars (at least one) and reports them to the listener. Empty stars use
 * the empty-star drawable, filled parts are gold stars drawn over it.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float score);
    }

    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = Color.parseColor("#FFB400");

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Star side of 16dp and gap of 4dp, both in pixels.
     */
    private final int starSize;
    private final int starPadding;
    private Drawable starEmptyDrawable;
    private float star = 0;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starSize = (int) (16 * density);
        starPadding = (int) (4 * density);
        fillPaint.setColor(FILL_COLOR);
        starEmptyDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_star_nor);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public void setStarEmptyDrawable(Drawable drawable) {
        this.starEmptyDrawable = drawable;
        invalidate();
    }

    /**
     * Shows the rating (0 to 5); the listener is not called.
     */
    public void setStar(float star) {
        // Clamped, so -1 shows no stars and 7 shows five.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    /**
     * The rating shown.
     */
    public float getStarStep() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: 5 × 16 + 4 × 4 = 96dp, plus padding.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (starSize + starPadding);
            if (starEmptyDrawable != null) {
                starEmptyDrawable.setBounds(left, top, left + starSize, top + starSize);
                starEmptyDrawable.draw(canvas);
            }
            // Portion of star i that is filled. With a rating of 3.5, stars 0 to 2 get 1, star 3
            // gets 0.5 and star 4 gets 0, which clips star 3 to its left half.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                // save and restore keep this clip from reaching the next star.
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                buildStar(left, top);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        starPath.reset();
        // Ten points alternate between the outer radius and an inner radius of 40% of it, 36
        // degrees apart, starting at -90 degrees, which is the top point.
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star owns one star width plus one gap, and ceil counts a partly reached slot as
            // a star. At density 1 a slot is 20px, so x = 25 gives ceil(1.25) = 2 stars; touches
            // at or left of the padding give 0 and are raised to one.
            int stars = (int) Math.ceil(x / (starSize + starPadding));
            stars = Math.max(1, Math.min(STAR_COUNT, stars));
            // Comparing the whole count with the float rating means a shown 3.5 changes to 3 or 4
            // on the first touch.
            if (stars != star) {
                star = stars;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(star);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // This method consumes the whole gesture, so performClick on release keeps click
                // handling and accessibility events working.
                performClick();
            }
            // Returning true on ACTION_DOWN is what lets the view receive the following MOVE and
            // UP events.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
