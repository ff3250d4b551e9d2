/*
 * Draws one band per segment over the seek bar's track, after the normal seek bar drawing.
 * setLocation copies the segments and the duration and asks for a redraw. onDraw converts each
 * segment's start and end seconds to a fraction of durationMs and places the band within the
 * padded track width.
 */
package com.elsavan.examination.mvp.ui.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.elsavan.examination.mvp.model.entity.responsebody.LocationData;

import java.util.ArrayList;
import java.util.List;

/**
 * Player seek bar that marks the knowledge-point segments of the video on its track: every
 * segment from startPoint to endPoint (seconds) is drawn as a coloured band.
 */
public class LocationSeekBar extends AppCompatSeekBar {

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LocationData> locations = new ArrayList<>();
    private int durationMs = 0;

    public LocationSeekBar(Context context) {
        this(context, null);
    }

    public LocationSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public LocationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markPaint.setColor(Color.parseColor("#FFC107"));
    }

    /**
     * Sets the segments to mark; durationMs is the video length they are placed against.
     */
    public void setLocation(int durationMs, List<LocationData> locationList) {
        this.durationMs = durationMs;
        // The segments are copied into this view's own list, so later changes to the caller's list
        // show only after another setLocation call; a null list clears the marks.
        locations.clear();
        if (locationList != null) {
            locations.addAll(locationList);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a positive duration the fraction cannot be computed, so nothing is marked.
        if (durationMs <= 0 || locations.isEmpty()) {
            return;
        }
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Bands are 3 dp tall and centred vertically on the view.
        float height = 3 * getResources().getDisplayMetrics().density;
        float top = getHeight() / 2f - height / 2;
        for (LocationData location : locations) {
            // Seconds times 1000 over milliseconds gives the fraction, capped at the track end.
            // With durationMs 600000 and a 300 px track, a segment from 120 to 180 s spans 60 to
            // 90 px past the left padding.
            float start = getPaddingLeft() + trackWidth * Math.min(1f, location.getStartPoint() * 1000f / durationMs);
            float end = getPaddingLeft() + trackWidth * Math.min(1f, location.getEndPoint() * 1000f / durationMs);
            // A band is always at least as wide as it is tall, so a zero-length segment still
            // shows as a square.
            canvas.drawRect(start, top, Math.max(end, start + height), top + height, markPaint);
        }
    }
}
