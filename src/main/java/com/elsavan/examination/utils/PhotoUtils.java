package com.elsavan.examination.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.iflytek.mobilex.utils.BitmapUtils;

import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Shrinks camera photos before they are uploaded for face registration and verification.
 */
public class PhotoUtils {

    /**
     * Longest side of a compressed photo in pixels.
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Reads the photo at srcPath, turns it upright by its EXIF orientation, scales it so the
     * longest side is at most {@link #MAX_SIDE} and writes it as JPEG to destPath (which may be
     * the same path). Returns false if the photo cannot be read or written.
     */
    public static boolean compressPhoto(String srcPath, String destPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        if (longest <= 0) {
            return false;
        }
        int sampleSize = 1;
        while (longest / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        Matrix matrix = new Matrix();
        int degrees = BitmapUtils.getDegree(srcPath);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        Bitmap result = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return true;
        } catch (IOException e) {
            Timber.e(e, "compressPhoto %s", destPath);
            return false;
        }
    }
}
