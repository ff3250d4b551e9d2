/*
 * Decodes image bounds, picks a sample size, reads EXIF rotation, rotates bitmaps and saves them
 * under a size limit. Failures return fallback values rather than throwing: sample 1, degree 0,
 * size {0, 0}, the source bitmap, or false. saveTo compresses into memory first and hands only the
 * final bytes to write.
 */
package com.iflytek.mobilex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap decoding, rotation and saving.
 */
public class BitmapUtils {

    /**
     * Lowest quality saveTo goes down to, and the amount it drops each round.
     */
    private static final int MIN_QUALITY = 10;
    private static final int QUALITY_STEP = 10;

    /**
     * A power-of-two sample size so that the decoded image has at most maxNumOfPixels pixels
     * (-1: no limit) and its shorter side is at least minSideLength (-1: no limit).
     */
    public static int computeSampleSize(String path, int minSideLength, int maxNumOfPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are read; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int initialSize = computeInitialSampleSize(options.outWidth, options.outHeight, minSideLength, maxNumOfPixels);
        int roundedSize;
        // Up to 8 the size rounds up to a power of two (3 to 4, 5 to 8); above 8 it rounds up to a
        // multiple of 8 (9 to 16, 17 to 24).
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    private static int computeInitialSampleSize(int w, int h, int minSideLength, int maxNumOfPixels) {
        // An unreadable file leaves outWidth and outHeight at -1, which gives 1.
        if (w <= 0 || h <= 0) {
            return 1;
        }
        // lowerBound is the smallest factor that fits the pixel budget: 4000x3000 with 1,000,000
        // pixels gives ceil(sqrt(12)) = 4. upperBound is the largest factor keeping both sides at
        // least minSideLength.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt((double) w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128
                : (int) Math.min(Math.floor((double) w / minSideLength), Math.floor((double) h / minSideLength));
        // When the two limits conflict, the pixel limit wins.
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            // With a side limit given, the largest allowed factor is used: 4000x3000 with
            // minSideLength 500 gives min(8, 6) = 6, which computeSampleSize rounds to 8.
            return upperBound;
        }
    }

    /**
     * The clockwise rotation (0, 90, 180, 270) recorded in the image's EXIF orientation.
     */
    public static int getDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing orientation tag counts as normal.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Flipped and transposed orientations also give 0.
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * {width, height} of the image at uri (a file or content Uri string); {0, 0} if unreadable.
     */
    public static int[] getImageSize(Context context, String uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(Uri.parse(uri));
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return new int[]{0, 0};
        } finally {
            StreamUtils.close(in);
        }
        // A failed decode leaves -1 in the options; clamping reports it as 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static void recycle(Bitmap bitmap) {
        // Guard makes repeated calls and null harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * A copy of bitmap turned clockwise by degree; the source itself if that fails.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // Multiples of 360, including 0, return the same object, so callers should only recycle
        // the source when the result differs from it.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            // Out of memory falls back to the unrotated source.
            return bitmap;
        }
    }

    /**
     * Saves bitmap at quality; with a lossy format the quality is lowered in steps until the file
     * is at most maxSize KB (or quality {@value #MIN_QUALITY} is reached).
     */
    public static boolean saveTo(String path, Bitmap bitmap, int quality, float maxSize, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int q = quality;
        bitmap.compress(format, q, bytes);
        // PNG ignores quality, so it is written once. Otherwise, 300 KB at quality 90 with maxSize
        // 100 retries at 80, 70 and so on until it fits or reaches 10; from 15 the next step is
        // 10.
        while (format != Bitmap.CompressFormat.PNG && bytes.size() / 1024f > maxSize && q > MIN_QUALITY) {
            q = Math.max(MIN_QUALITY, q - QUALITY_STEP);
            bytes.reset();
            bitmap.compress(format, q, bytes);
        }
        return write(path, bytes.toByteArray());
    }

    /**
     * Saves bitmap at quality, whatever the file size.
     */
    public static boolean saveTo(String path, Bitmap bitmap, int quality, Bitmap.CompressFormat format) {
        // Float.MAX_VALUE makes the size check never true, so one compression is written.
        return saveTo(path, bitmap, quality, Float.MAX_VALUE, format);
    }

    private static boolean write(String path, byte[] data) {
        File file = new File(path);
        File parent = file.getParentFile();
        // A missing parent directory is created; if that fails, nothing is written.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            StreamUtils.close(out);
        }
    }
}
