/*
 * Draws everything in onDraw from two lists that the setters copy in before calling invalidate.
 * The axis count comes from the label list alone; values are read by index against it, so extra
 * values are ignored and missing ones count as zero. Grid rings, axis lines and labels are drawn
 * first and the value polygon last, on top of them.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart of scores from 0 to 100: one axis per label (the first pointing up, then
 * clockwise), five grid rings, the value polygon filled in translucent green and the labels
 * outside the axes. Labels and values pair up by index.
 */
public class MyRadarChart extends View {

    private static final double MAX_VALUE = 100;
    private static final int RINGS = 5;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every ring and for the value polygon; each use resets it first.
     */
    private final Path path = new Path();
    private final List<String> lableList = new ArrayList<>();
    private final List<Double> dataList = new ArrayList<>();

    public MyRadarChart(Context context) {
        this(context, null);
    }

    public MyRadarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#DDDDDD"));
        gridPaint.setStrokeWidth(density);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setColor(Color.parseColor("#661AAD6B"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#1AAD6B"));
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLableList(List<String> labels) {
        lableList.clear();
        if (labels != null) {
            lableList.addAll(labels);
        }
        invalidate();
    }

    public void setDataList(List<Double> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = lableList.size();
        // Fewer than three axes cannot form a polygon, so nothing is drawn.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves 2.5 text heights of margin for the labels, which sit 1.5 text heights outside the
        // outer ring; a view too small for that margin draws nothing.
        float radius = Math.min(getWidth(), getHeight()) / 2f - textPaint.getTextSize() * 2.5f;
        if (radius <= 0) {
            return;
        }
        double step = 2 * Math.PI / count;

        for (int ring = 1; ring <= RINGS; ring++) {
            float r = radius * ring / RINGS;
            path.reset();
            for (int i = 0; i < count; i++) {
                // sin for x and minus cos for y put index 0 straight up and, since screen y grows
                // downward, later indices clockwise. With four labels step is 90 degrees, so index
                // 1 points right and index 2 points down.
                float x = (float) (cx + r * Math.sin(i * step));
                float y = (float) (cy - r * Math.cos(i * step));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, gridPaint);
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            float x = (float) (cx + radius * Math.sin(i * step));
            float y = (float) (cy - radius * Math.cos(i * step));
            canvas.drawLine(cx, cy, x, y, gridPaint);
            float lx = (float) (cx + (radius + textPaint.getTextSize() * 1.5f) * Math.sin(i * step));
            float ly = (float) (cy - (radius + textPaint.getTextSize() * 1.5f) * Math.cos(i * step));
            // Subtracting half of ascent plus descent moves the baseline so the text is centred
            // vertically on the label point.
            canvas.drawText(lableList.get(i), lx, ly - (fm.ascent + fm.descent) / 2, textPaint);
        }

        if (dataList.isEmpty()) {
            return;
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            // Values are clamped to 0..100 and scaled to the radius: 50 lands halfway out, 130 on
            // the outer ring, -5 at the centre.
            double value = i < dataList.size() && dataList.get(i) != null ? dataList.get(i) : 0;
            float r = (float) (radius * Math.max(0, Math.min(MAX_VALUE, value)) / MAX_VALUE);
            float x = (float) (cx + r * Math.sin(i * step));
            float y = (float) (cy - r * Math.cos(i * step));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // The same path is filled in translucent green and then stroked, so the outline sits on
        // top of the fill.
        canvas.drawPath(path, areaPaint);
        canvas.drawPath(path, linePaint);
    }
}
