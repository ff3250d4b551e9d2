/*
 * Encodes text into a zxing bit matrix and copies each cell into an ARGB pixel array, from which
 * it builds an Android Bitmap of the requested size.
 */
package com.elsavan.examination.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Draws QR codes (the invitation link on the invite page).
 */
public class QrCodeUtil {

    /**
     * Black-on-white QR code of the text, UTF-8, error correction H, margin 1; null if the text
     * cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // Only the first width by height cells of the matrix are read below, whatever size the
            // writer returns.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are packed row after row, so cell (x, y) lands at y * width + x; with width
            // 200, cell (3, 2) goes to index 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            Timber.e(e, "createQRCodeBitmap");
            return null;
        }
    }
}
