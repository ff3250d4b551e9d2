/*
 * Draws a dot on the seek bar track for each position, after the normal seek bar drawing.
 * setLocation copies the positions and the duration and asks for a redraw. onDraw turns each
 * startPoint in seconds into a fraction of durationMs and places the dot within the padded track.
 */
package com.elsavan.examination.mvp.ui.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.elsavan.examination.mvp.model.entity.responsebody.WrongPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Player seek bar that marks where the wrongly answered questions are explained: a dot on the
 * track at every startPoint (seconds).
 */
public class StartLocationsSeekBar extends AppCompatSeekBar {

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<WrongPositionBean> locations = new ArrayList<>();
    private int durationMs = 0;

    public StartLocationsSeekBar(Context context) {
        this(context, null);
    }

    public StartLocationsSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public StartLocationsSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointPaint.setColor(Color.parseColor("#F4351B"));
    }

    /**
     * Sets the positions to mark; durationMs is the video length they are placed against.
     */
    public void setLocation(int durationMs, List<WrongPositionBean> locationList) {
        this.durationMs = durationMs;
        // The positions are copied into this view's own list, so later changes to the caller's
        // list show only after another setLocation call; a null list clears the dots.
        locations.clear();
        if (locationList != null) {
            locations.addAll(locationList);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a positive duration the fraction cannot be computed, so no dot is drawn.
        if (durationMs <= 0 || locations.isEmpty()) {
            return;
        }
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Dots have a 3 dp radius and are centred vertically on the view.
        float radius = 3 * getResources().getDisplayMetrics().density;
        for (WrongPositionBean location : locations) {
            // Example: with durationMs 200000 and a 400 px track, a startPoint of 50 s lands at
            // 0.25 × 400 = 100 px past the left padding. Points beyond the end are pinned to the
            // track end.
            float x = getPaddingLeft() + trackWidth * Math.min(1f, location.startPoint * 1000f / durationMs);
            canvas.drawCircle(x, getHeight() / 2f, radius, pointPaint);
        }
    }
}
