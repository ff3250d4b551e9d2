/*
 * A Glide transformation that turns a bitmap into a square avatar, clipped to a circle and ringed
 * with borderColor. The image is centre-cropped into the inner circle of radius r - borderWidth. A
 * full-size circle of the border colour is then painted behind it, so it shows only in the outer
 * ring. The settings also feed the cache key, equals and hashCode.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CircleBorderTransform extends BitmapTransformation {

    private float borderWidth;
    private int borderColor;

    private final String ID = getClass().getName();

    public CircleBorderTransform(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        // With outWidth 100, outHeight 80 and borderWidth 4, size is 80, r is 40, and the image
        // must cover a 72-pixel inner circle.
        int size = Math.min(outWidth, outHeight);

        float r = size / 2f;

        final int width = toTransform.getWidth();
        final int height = toTransform.getHeight();

        // Centre-crop scale. For a 200x100 source, max(72/200, 72/100) is 0.72, giving a 144x72
        // image.
        float scale = Math.max((size - 2*borderWidth) / (float) width, (size - 2*borderWidth) / (float) height);

        // Centres the scaled image; that example gives dx -32 and dy 4, so the overflowing sides
        // are cut off.
        float dx = (size - width * scale)/2;
        float dy = (size - height * scale)/2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint avatarPaint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);
        avatarPaint.setColor(borderColor);

        RectF srcRect = new RectF(dx, dy, dx + (scale * width), dy + (scale * height));
        canvas.drawCircle(r, r, r-borderWidth, avatarPaint);
        // SRC_IN draws the bitmap only where the inner circle was painted.
        avatarPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(toTransform, null, srcRect, avatarPaint);

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.DITHER_FLAG);
        bgPaint.setColor(borderColor);
        bgPaint.setStyle(Paint.Style.FILL);
        // DST_OVER puts the border circle beneath existing pixels, so it fills only the
        // transparent ring outside the inner circle.
        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        canvas.drawCircle(r, r, r, bgPaint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes hold borderWidth as a float and borderColor as an int. equals and
        // hashCode use the same two fields, so instances with equal settings share cache entries.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleBorderTransform && (borderColor == ((CircleBorderTransform) o).borderColor) && (borderWidth == ((CircleBorderTransform) o).borderWidth);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(borderColor,Util.hashCode(borderWidth)));
    }

}
