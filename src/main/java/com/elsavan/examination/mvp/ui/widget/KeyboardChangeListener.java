package com.elsavan.examination.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import timber.log.Timber;

/**
 * Watches the activity's content for the soft keyboard: when the visible height shrinks by more
 * than a fifth of the screen the keyboard counts as shown. The state changes are logged.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View contentView;
    private boolean keyboardShown = false;

    public KeyboardChangeListener(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        boolean shown = keyboardHeight > screenHeight / 5;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            Timber.d("soft keyboard %s, height %d", shown ? "shown" : "hidden", Math.max(keyboardHeight, 0));
        }
    }
}
