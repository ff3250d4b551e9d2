/*
 * An image view whose bottom edge is cut into a downward-bulging arc. After normal drawing,
 * dispatchDraw builds a mask bitmap from a path and composites it with DST_IN, so only image
 * pixels under the opaque path remain. The hardware layer set in initViews keeps that mask working
 * on this view's own pixels.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elsavan.examination.R;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import timber.log.Timber;

/**
 * ============================================
 * Description:底部圆角imageview：圆角和底部凹陷（一部分）
 * ============================================
 */
public class BottomRoundImageView extends AppCompatImageView {

    private static final String TAG = "BottomRoundImageView";
    private Paint mPaint;
    private Path mPath;//画笔路径
    private int arcDirection;
    private PaintFlagsDrawFilter mDrawFilter;
    private PorterDuffXfermode mXfermode;

    /**
     * Kept at this 10dp default by the one-argument constructor. The styled constructor replaces
     * it with the attribute value, or 0 when the attribute is absent.
     */
    private int leftDy = SmartUtil.dp2px(10);//缺角弧线左边距离多少，单位dp
    private int rightDy = SmartUtil.dp2px(10);//缺角弧线右边距离多少，单位dp

    public BottomRoundImageView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public BottomRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs, defStyleAttr);
        initViews();
    }

    private void obtainStyledAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray newArray = context.obtainStyledAttributes(attrs, R.styleable.BottomRoundImageView, defStyleAttr, 0);
        // Indices 0 and 1 are the first two attributes of R.styleable.BottomRoundImageView.
        leftDy = newArray.hasValue(0) ? newArray.getDimensionPixelSize(0, 0) : 0;
        rightDy = newArray.hasValue(1) ? newArray.getDimensionPixelSize(1, 0) : 0;
        Timber.e(TAG + "obtainStyledAttrs leftDy:" + leftDy);

        newArray.recycle();
    }

    private void initViews() {
        mPaint = new Paint();
        mPath = new Path();
        // An own layer lets the DST_IN mask remove pixels of this view only, not whatever lies
        // behind it.
        setLayerType(LAYER_TYPE_HARDWARE, mPaint);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    /**
     * 画底部缺一块的圆角图案
     */
    private void drawArcPath() {
        mPath.reset();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mPath.moveTo(0, 0);
        mPath.lineTo(0, height - leftDy);
        // The control point sits leftDy below the bottom, and the curve's midpoint is at height.
        // With height 200 and leftDy 20, the sides end at 180 and the arc dips back to 200 at the
        // centre, trimming both bottom corners.
        mPath.quadTo(width * 0.5f, height + leftDy, width, height - leftDy);
        mPath.lineTo(width, 0);
        mPath.close();
    }

    private Bitmap getDrawArcBitmp() {
        // A new full-size bitmap is allocated on every dispatchDraw. It uses the laid-out size,
        // while the path uses the measured size.
        Bitmap solidBubmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(solidBubmp);
        c.setDrawFilter(mDrawFilter);
        drawArcPath();
        mPaint.setAntiAlias(true);
        c.drawPath(mPath, mPaint);
        return solidBubmp;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Bitmap mBgBitmap = getDrawArcBitmp();
        canvas.setDrawFilter(mDrawFilter);
        // DST_IN keeps already drawn pixels only where the mask is opaque, and clears them
        // elsewhere. The mode is reset afterwards, so the shared paint draws the next mask
        // normally.
        mPaint.setXfermode(mXfermode);
        canvas.drawBitmap(mBgBitmap, 0, 0, mPaint);
        mPaint.setXfermode(null);
    }
}
