/*
 * Sets single-line mode and middle ellipsizing once in the constructor; everything else is plain
 * AppCompatTextView.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that is shortened in the middle ("start…end") when it does not fit.
 */
public class MiddleEllipsizeTextView extends AppCompatTextView {

    public MiddleEllipsizeTextView(Context context) {
        this(context, null);
    }

    public MiddleEllipsizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MiddleEllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // TextView ellipsizes in the middle only on a single line, so single-line mode is set
        // together with MIDDLE.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }
}
