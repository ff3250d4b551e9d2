package com.elsavan.examination.mvp.ui.widget;

import android.app.Activity;

/**
 * Soft-keyboard watcher that HomeworkDetailActivity creates. Nothing acts on keyboard changes
 * there, so it watches nothing.
 */
public class KeyboardChangeListener {

    public KeyboardChangeListener(Activity activity) {
    }
}
