// Stand-in for the MVPArms library (not served): a PopupWindow built from a Builder around an
// inflated content view; show() opens it over the window of the activity the view belongs to.
package com.jess.arms.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jess.arms.integration.AppManager;

public class CustomPopupWindow extends PopupWindow {
    private final View mContentView;
    private final boolean isOutsideTouch;
    private final boolean isFocus;
    private final Drawable mBackgroundDrawable;
    private final CustomPopupWindowListener mListener;

    private CustomPopupWindow(Builder builder) {
        this.mContentView = builder.contentView;
        this.isOutsideTouch = builder.isOutsideTouch;
        this.isFocus = builder.isFocus;
        this.mBackgroundDrawable = builder.backgroundDrawable;
        this.mListener = builder.listener;
        initLayout();
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Inflates a layout for use as a content view (no parent). */
    public static View inflateView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    private void initLayout() {
        if (mListener != null) {
            mListener.initPopupView(mContentView);
        }
        // The size is always full-screen in this stub; the MVPArms builder also has an isWrap
        // option for a wrap-content size and an animation style, and this stub has neither.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(isFocus);
        setOutsideTouchable(isOutsideTouch);
        setBackgroundDrawable(mBackgroundDrawable);
        setContentView(mContentView);
    }

    /** Shows the popup centred over the window of the content view's activity (else the top one). */
    public void show() {
        // MVPArms shows the popup over a parent view given to its builder, or over the content
        // view itself; this stub looks up the content view's activity instead and shows nothing
        // when it finds none.
        Activity activity = findActivity(mContentView.getContext());
        if (activity == null) {
            activity = AppManager.getAppManager().getTopActivity();
        }
        if (activity == null) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static final class Builder {
        private View contentView;
        private boolean isOutsideTouch = true;
        private boolean isFocus = true;
        private Drawable backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
        private CustomPopupWindowListener listener;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }
}
