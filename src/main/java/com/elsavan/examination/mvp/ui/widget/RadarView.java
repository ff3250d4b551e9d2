/*
 * Draws a four-axis radar chart in which each value in data is a percentage of the radius along
 * the top, right, bottom and left axes, in that order. onSizeChanged fixes the center and radius,
 * and setData swaps in new values and invalidates. Each draw rebuilds pointList from data, then
 * paints colored dots, gradient edges and a filled gradient polygon. init supplies default values
 * so the view renders before setData is ever called.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elsavan.examination.utils.LinearGradientUtil;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RadarView extends View {
    private static final String TAG = "RadarView";
    private Paint mainPaint;
    private float maxValue = 100f;//所有比例中最大的值
    private float radius;//网格最大半径
    private int centerX;//中心x坐标
    private int centerY;//中心y坐标
    private List<Point> pointList = new ArrayList<>();
    private Paint pointPaint;
    private int startColor = 0xFF41B5FA;
    private int endColor = 0xFF4EDED0;
    private Paint linePaint;
    private int midColor;
    /**
     * Stroke width of pointPaint; with the round cap set in init, this is the diameter of each
     * dot.
     */
    private float pointRadius = BannerUtils.dp2px(3.5f);
    private float lineWidth = BannerUtils.dp2px(1.0f);

    private float data[];

    public void setData(float[] data) {
        this.data = data;
        invalidate();
    }

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Color halfway between startColor and endColor, used for the right and left dots and as
        // the shared end of the edge gradients.
        midColor = LinearGradientUtil.getColor(startColor, endColor, 0.5f);
        //假数据
        data = new float[]{85f, 72f, 64f, 64f};
        //画笔
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(0.3f);
        mainPaint.setColor(Color.WHITE);
        mainPaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setAlpha(120);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setStrokeWidth(pointRadius);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);//这里在圆点重合的时候好看一些

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(startColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(lineWidth);
    }

    /**
     * 确定中心和半径
     *
     * @param w    现宽
     * @param h    现高
     * @param oldw 原宽
     * @param oldh 原高
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The radius comes from the shorter side so the chart fits the view. For example, 400x300
        // gives radius 150 and center (200,150), and integer division means a 301-pixel side still
        // gives 150.
        int min = Math.min(h, w);
        radius = min / 2;
        centerX = w / 2;
        centerY = h / 2;
        Timber.e(TAG + " -- onSizeChanged radius- " + radius + "  centerX- " + centerX + "  centerY- " + centerY);
        //当view的宽高发生变化时，需要调用本方法更新view，相当于从新执行onDraw
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Timber.e(TAG + " -- draw radius- " + radius + "  centerX- " + centerX + "  centerY- " + centerY);
        // Points are rebuilt on every draw so that new data or a new size always shows. The area
        // is painted last, so its translucent fill lies over the dots and edges.
        initPoints();

        drawPoint(canvas);
        drawLine(canvas);
        drawArea(canvas);
    }

    private void drawPoint(Canvas canvas) {
        for (int i = 0; i < pointList.size(); i++) {
            Point point = pointList.get(i);
            switch (i) {
                case 0:
                    pointPaint.setColor(startColor);
                    break;
                case 1:
                    pointPaint.setColor(midColor);
                    break;
                case 2:
                    pointPaint.setColor(endColor);
                    break;
                case 3:
                    pointPaint.setColor(midColor);
                    break;
            }
            // setColor just applied the color's own opaque alpha, so the translucency has to be
            // set again after every color change.
            pointPaint.setAlpha(120);
            canvas.drawPoint(point.x, point.y, pointPaint);
        }
    }

    private void drawLine(Canvas canvas) {
        Path path = new Path();
        int pointSize = pointList.size();
        for (int i = 0; i < pointSize; i++) {
            Point startPoint = pointList.get(i);
            Point endPoint;
            // The last point connects back to the first to close the outline.
            if (i == pointSize - 1) {
                endPoint = pointList.get(0);
            } else {
                endPoint = pointList.get(i + 1);
            }
            // One Path is reused for every edge, so it must be cleared for each drawPath to stroke
            // only the current edge.
            path.reset();
            path.moveTo(startPoint.x, startPoint.y);
            path.lineTo(endPoint.x, endPoint.y);

            int startColor = this.startColor;
            int endColor = this.midColor;
            // Edge colors run start→mid→end→mid→start around the outline, so each edge ends in the
            // colors of the dots it joins: 0 is top to right, 1 right to bottom, 2 bottom to left
            // and 3 left to top.
            switch (i) {
                case 1:
                    startColor = this.midColor;
                    endColor = this.endColor;
                    break;
                case 2:
                    startColor = this.endColor;
                    endColor = this.midColor;
                    break;
                case 3:
                    startColor = this.midColor;
                    endColor = this.startColor;
                    break;
            }
            drawGradient(linePaint, startPoint, endPoint, startColor, endColor);
            canvas.drawPath(path, linePaint);
        }
    }

    private void drawArea(Canvas canvas) {
        Path path = new Path();
        int pointSize = pointList.size();
        for (int i = 0; i < pointSize; i++) {
            Point startPoint = null;
            if (i == 0) {
                startPoint = pointList.get(i);
                path.moveTo(startPoint.x, startPoint.y);
            } else {
                startPoint = pointList.get(i);
                path.lineTo(startPoint.x, startPoint.y);
            }
        }

        // Closing the path joins the last point back to the top point.
        path.close();
        // Replaces the STROKE style set in init so the polygon is filled.
        mainPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The fill gradient runs vertically from the top point (index 0) to the bottom point
        // (index 2), so data needs at least three values.
        drawGradient(mainPaint, pointList.get(0), pointList.get(2), 0x9941B4FB, 0x994EDECF);
        canvas.drawPath(path, mainPaint);
    }

    private void initPoints() {
        pointList.clear();
        Timber.e(TAG + "--initPoints: centerX - " + centerX + "  radius - " + radius);
        // Each value is scaled as value / 100 * radius and cast down to whole pixels. With radius
        // 150 and center (200,150), a value of 85 puts the top point at y = 150 - 127.5 = 22.5,
        // stored as 22.
        for (int i = 0; i < data.length; i++) {
            Point point = new Point();
            switch (i) {
                case 0:
                    point.x = centerX;
                    point.y = (int) (centerY - data[i] / 100f * radius);
                    break;
                case 1:
                    point.x = (int) (centerX + data[i] / 100f * radius);
                    point.y = centerY;
                    break;
                case 2:
                    point.x = centerX;
                    point.y = (int) (centerY + data[i] / 100f * radius);
                    break;
                case 3:
                    point.x = (int) (centerX - data[i] / 100f * radius);
                    point.y = centerY;
                    break;
            }
            pointList.add(point);
        }

        Timber.e(TAG + "--initPoints: pointList - " + pointList.toString());
    }

    private void drawGradient(Paint paint, Point startPoint, Point endPoint, int startColor, int endColor) {
        // MIRROR only matters outside the segment between the two points, where the colors reflect
        // back instead of stopping. The paint keeps this shader until the next call replaces it.
        paint.setShader(new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
                new int[]{startColor, endColor},
                null,
                Shader.TileMode.MIRROR));
    }
}
