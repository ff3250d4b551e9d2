/*
 * Keeps progress as a float so animation frames can draw values between whole percents.
 * setProgress clamps the request, then either animates from the current value or sets it directly.
 * onDraw renders the ring, the arc and the label from that value.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress (upload progress): a grey ring, a green arc for the progress from the top
 * clockwise, and the percentage in the middle. Changes animate unless switched off.
 */
public class CustomCircleProgressBar extends View {

    /**
     * Full scale: 100 percent maps to a full 360 degree sweep.
     */
    private static final int MAX = 100;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    /**
     * The value currently drawn. While an animation runs, it moves through fractional values.
     */
    private float progress = 0;
    private boolean animatorEnable = true;
    /**
     * Only the latest animator is kept, so it can be cancelled when a new value arrives.
     */
    private ValueAnimator animator;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke and text sizes are given in dp and converted to pixels with the screen density.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        // Round caps make the ends of the progress arc rounded rather than square.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#1AAD6B"));
        textPaint.setColor(Color.parseColor("#323232"));
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Whether progress changes animate (300 ms) or jump.
     */
    public void setAnimatorEnable(boolean enable) {
        this.animatorEnable = enable;
    }

    /**
     * Progress in percent (0-100).
     */
    public void setProgress(int value) {
        // Out-of-range values are clamped. For example, 120 becomes 100 and -5 becomes 0.
        int target = Math.max(0, Math.min(MAX, value));
        if (animator != null) {
            // Cancelling first stops an older animation from writing progress after the new one
            // starts. The new animation then starts from wherever the old one stopped.
            animator.cancel();
        }
        if (animatorEnable) {
            animator = ValueAnimator.ofFloat(progress, target);
            animator.setDuration(300);
            animator.addUpdateListener(animation -> {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            // Without animation, the clamped value is drawn on the next frame.
            progress = target;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the stroke stays inside a centred square of the
        // smaller side. For example, a 200x100 view with a 4 px stroke gives the oval
        // (52,2)-(148,98).
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // A start angle of -90 begins the sweep at twelve o'clock. For example, progress 25 sweeps
        // 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress / MAX, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting by the mean of ascent and descent centres the glyph box vertically on the
        // view's middle.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        // The cast truncates, so 99.7 during an animation still reads 99%.
        canvas.drawText((int) progress + "%", getWidth() / 2f, baseline, textPaint);
    }
}
