// Stand-in for the Sketch image library (not served): an ImageView that, once zoom is enabled, fits
// its picture in the view and lets a pinch gesture scale it around the fingers' focus point (clicks
// still reach the click listener).
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class SketchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 5f;

    private boolean mZoomEnabled;
    private float mScale = 1f;
    private Matrix mZoomMatrix;
    private ScaleGestureDetector mScaleDetector;

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomEnabled(boolean enabled) {
        mZoomEnabled = enabled;
        if (enabled) {
            if (mZoomMatrix == null) {
                mZoomMatrix = new Matrix();
                mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float target = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                        float factor = target / mScale;
                        mScale = target;
                        mZoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        setImageMatrix(mZoomMatrix);
                        return true;
                    }
                });
            }
            setScaleType(ScaleType.MATRIX);
            resetZoom();
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    /** Fits the drawable in the view, centred, at scale 1. */
    private void resetZoom() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        mZoomMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        mScale = 1f;
        setImageMatrix(mZoomMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mZoomEnabled) {
            resetZoom();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mZoomEnabled && changed) {
            resetZoom();
        }
    }

    /**
     * Handles only pinch scaling, kept between the fitted size and 5x, with no dragging, fling or
     * double-tap zoom as the library's zoomer has.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mZoomEnabled) {
            mScaleDetector.onTouchEvent(event);
            if (mScaleDetector.isInProgress()) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
