package com.elsavan.examination.notch;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Types of the notch (display cutout) lookup.
 */
public interface INotchScreen {

    /**
     * Result of a lookup: whether the screen has a notch and where, in window pixels.
     */
    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }

    /**
     * Receives the result on the main thread.
     */
    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }
}
