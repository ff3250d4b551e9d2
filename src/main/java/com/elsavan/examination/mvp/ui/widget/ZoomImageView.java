/*
 * Shows a drawable under a pan-and-zoom matrix built from two parts: baseMatrix fits the whole
 * image centred in the view, and zoomMatrix holds the user's scale and offset in view pixels on
 * top of it. The scale and gesture detectors change only zoomMatrix, and each change ends in
 * applyMatrix. applyMatrix composes both matrices into drawMatrix, pulls the image back into place
 * and hands the result to the view. resetMatrix rebuilds the fit and drops any zoom whenever the
 * drawable or the view size changes.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image viewer (avatar, attachments): the image is fitted to the view, pinch zooms between 1x and
 * 4x, a drag moves the zoomed image and a double tap switches between 1x and 2x.
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * Zoom limits are relative to the fitted image, because they are read from zoomMatrix alone,
     * not from the composed matrix.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type is required for setImageMatrix to take effect; with other scale
        // types the view computes its own matrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // The result is clamped to 1..MAX_SCALE and the step is recomputed from it: at
                // 3.5x a pinch factor of 1.5 would give 5.25, which is clamped to 4, so the
                // applied step is 4 / 3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                // Scaling about the focus keeps the point between the fingers fixed on screen.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning works only while zoomed in; at 1x the image is already fitted and
                // centred.
                if (currentScale() > 1f) {
                    // distanceX and distanceY are the last position minus the new one, so they are
                    // negated to move the image with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x returns straight to the fit. Otherwise the image zooms to 2x
                // about the tapped point, and applyMatrix then shifts it back if the tap was near
                // an edge.
                if (currentScale() > 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called from the super constructor for an android:src, before the matrices exist.
        if (zoomMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size makes the old fit wrong, so the zoom is discarded and the fit is recomputed.
        resetMatrix();
    }

    private void resetMatrix() {
        Drawable drawable = getDrawable();
        zoomMatrix.reset();
        baseMatrix.reset();
        // With no drawable, no view size yet, or no intrinsic size there is nothing to fit; the
        // next size change or new drawable runs this again.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private float currentScale() {
        // zoomMatrix holds only equal x and y scales plus translation, so its x scale entry is the
        // current zoom factor.
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the zoomed image covering the view where it is larger than it, and centred where
     * smaller.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The drawable's own bounds are mapped through base and then zoom to find where the
            // image lands in the view.
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(zoomMatrix);
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Example with a 1000 px wide view: an image 800 wide at left 50 gets dx = 100 - 50 =
            // 50, which centres it at left 100. An image 2000 wide at left 100 gets dx = -100, so
            // its left edge meets the view's edge.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction is folded into zoomMatrix so later gestures start from the corrected
            // position, and drawMatrix is rebuilt so the displayed matrix includes it.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(zoomMatrix);
        } else {
            drawMatrix.reset();
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true claims the whole touch stream; otherwise the view would get no move or
        // second-finger events after ACTION_DOWN.
        return true;
    }
}
