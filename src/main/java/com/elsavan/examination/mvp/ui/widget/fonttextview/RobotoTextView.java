package com.elsavan.examination.mvp.ui.widget.fonttextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in the Roboto face (figures such as the study totals), bold like the large numbers.
 */
public class RobotoTextView extends AppCompatTextView {

    public RobotoTextView(Context context) {
        this(context, null);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
    }
}
