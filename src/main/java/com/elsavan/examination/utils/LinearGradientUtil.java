package com.elsavan.examination.utils;

import android.graphics.Color;

/**
 * Colour interpolation for gradients.
 */
public class LinearGradientUtil {

    /**
     * The colour at ratio (0 = startColor, 1 = endColor) between the two, per ARGB channel.
     */
    public static int getColor(int startColor, int endColor, float ratio) {
        int alpha = (int) (Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * ratio);
        int red = (int) (Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * ratio);
        int green = (int) (Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * ratio);
        int blue = (int) (Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * ratio);
        return Color.argb(alpha, red, green, blue);
    }
}
