package com.elsavan.examination.mvp.ui.widget.smartpop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup placed relative to an anchor view. Positions for {@link #showAtAnchorView}:
 * vertical 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned;
 * horizontal 0 centre, 1 left of the anchor, 2 right of it, 3 left edges aligned, 4 right edges
 * aligned.
 */
public class SmartPopupWindow extends PopupWindow {

    private static final int VERTICAL_CENTER = 0;
    private static final int VERTICAL_ABOVE = 1;
    private static final int VERTICAL_BELOW = 2;
    private static final int VERTICAL_ALIGN_TOP = 3;
    private static final int VERTICAL_ALIGN_BOTTOM = 4;

    private static final int HORIZONTAL_CENTER = 0;
    private static final int HORIZONTAL_LEFT = 1;
    private static final int HORIZONTAL_RIGHT = 2;
    private static final int HORIZONTAL_ALIGN_LEFT = 3;
    private static final int HORIZONTAL_ALIGN_RIGHT = 4;

    private SmartPopupWindow(View contentView, boolean outsideTouchDismiss) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(outsideTouchDismiss);
        setFocusable(outsideTouchDismiss);
    }

    /**
     * Shows the popup next to the anchor at the given vertical and horizontal position.
     */
    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // showAsDropDown places the popup below the anchor's bottom-left corner; the offsets move
        // it from there.
        int x;
        switch (horizontalPos) {
            case HORIZONTAL_LEFT:
                x = -width;
                break;
            case HORIZONTAL_RIGHT:
                x = anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                x = anchor.getWidth() - width;
                break;
            case HORIZONTAL_ALIGN_LEFT:
                x = 0;
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
        }
        int y;
        switch (verticalPos) {
            case VERTICAL_ABOVE:
                y = -anchor.getHeight() - height;
                break;
            case VERTICAL_BELOW:
                y = 0;
                break;
            case VERTICAL_ALIGN_TOP:
                y = -anchor.getHeight();
                break;
            case VERTICAL_ALIGN_BOTTOM:
                y = -height;
                break;
            default:
                y = -(anchor.getHeight() + height) / 2;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final View contentView;
        private boolean outsideTouchDismiss = false;

        private Builder(Activity activity, View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        /**
         * Whether a touch outside closes the popup.
         */
        public Builder setOutsideTouchDismiss(boolean dismiss) {
            this.outsideTouchDismiss = dismiss;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(contentView, outsideTouchDismiss);
        }
    }
}
