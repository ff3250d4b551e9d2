package com.elsavan.examination.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmap helpers for the avatar, the face photo and face verification.
 */
public class ImageUtils {

    /**
     * Shows the image file in the view; false (view unchanged) when the file is missing or cannot
     * be decoded.
     */
    public static boolean setImageFromFile(ImageView imageView, String filePath, Resources resources) {
        if (!new File(filePath).exists()) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return false;
        }
        imageView.setImageDrawable(new BitmapDrawable(resources, bitmap));
        return true;
    }

    /**
     * JPEG bytes (quality 100) of a bitmap.
     */
    public static byte[] bitmap2Byte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * JPEG bytes of an image file; null when it cannot be decoded.
     */
    public static byte[] getByte(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return bitmap == null ? null : bitmap2Byte(bitmap);
    }
}
