/*
 * Produces a smaller, blurred copy of the loaded bitmap. transform draws the source at a reduced
 * scale into a pooled bitmap, then boxBlur runs two one-dimensional passes over its pixel array.
 * outWidth and outHeight are not consulted, so the result stays a quarter of the source size.
 * equals, hashCode and the disk-cache key all derive from fixed values, so Glide treats every
 * instance as the same transformation.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image (a cover used as a blurred background). The image is
 * scaled down by {@link #SAMPLING} and box-blurred with {@link #RADIUS}.
 */
public class GlideBlurTransformation extends BitmapTransformation {

    /**
     * Fixed identity string, used for hashCode and, together with both constants, for the
     * disk-cache key.
     */
    private static final String ID = "com.elsavan.examination.mvp.ui.widget.GlideBlurTransformation";
    private static final int RADIUS = 10;
    private static final int SAMPLING = 4;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1. For example, 1000x750 becomes 250x187, and a 3 px
        // wide source still gets 1 px.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        // Taken from Glide's bitmap pool and handed back to Glide as the result.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets one drawBitmap downsample the whole source. FILTER_BITMAP_FLAG
        // smooths the pixels while shrinking.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        boxBlur(bitmap, RADIUS);
        return bitmap;
    }

    /**
     * Two passes (horizontal, then vertical) of a moving-average blur over the pixels.
     */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The horizontal pass writes into temp, and the vertical pass reads temp back into pixels.
        // No pass therefore reads values it has already changed.
        int[] temp = new int[w * h];
        blurPass(pixels, temp, w, h, radius, true);
        blurPass(temp, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurPass(int[] src, int[] dst, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clamped at the edges, and n counts only the pixels inside it. For
                // example, with radius 10, pixel 0 averages 11 pixels while an inner pixel
                // averages 21.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = horizontal ? src[line * w + k] : src[k * w + line];
                    // The unsigned shift keeps alpha in 0..255. A window holds at most 2*radius+1
                    // values, so the sums stay small.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Integer averages stay within 0..255, so each channel fits back into its own byte
                // when repacked.
                dst[index] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, which is consistent with the constant hashCode.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Hashes the id plus both constants, so a different radius or sampling yields a different
        // disk-cache key.
        messageDigest.update((ID + RADIUS + SAMPLING).getBytes(StandardCharsets.UTF_8));
    }
}
