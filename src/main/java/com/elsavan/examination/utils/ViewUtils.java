/*
 * Helpers for toggling a view's enabled state.
 */
package com.elsavan.examination.utils;

import android.view.View;

public class ViewUtils {

    /**
     * Sets enabled to the given value. A null view is ignored.
     */
    public static void setViewEnabled(View v, boolean enabled) {
        if (null != v) {
            v.setEnabled(enabled);
        }
    }


    /**
     * Disables v, then restores its earlier enabled state after time ms. v must not be null,
     * because isEnabled is called before any check.
     */
    public static void disableViewForAWhile(View v, int time) {
        boolean enableLate = v.isEnabled();
        v.setEnabled(false);
        BackgroundTasks.getInstance().postDelayed(() -> {
            if (v != null) {
                v.setEnabled(enableLate);
            }
        }, time);
    }


}
