/*
 * Builds a tab in code: a 24 dp square icon above a 10 sp title, stacked and centred, with a
 * borderless ripple background when the theme provides one. Selection state drives both the icon
 * resource and the title colour through the setSelected override. The constructor calls that
 * override once to show the normal look.
 */
package com.elsavan.examination.mvp.ui.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.elsavan.examination.R;

/**
 * One tab of the main bottom bar: an icon over a title. A selected tab shows its selected icon
 * and a green title.
 */
public class BottomBarTab extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final int selectedIcon;
    private final int normalIcon;

    public BottomBarTab(Context context, @DrawableRes int selectedIcon, @DrawableRes int normalIcon, CharSequence title) {
        super(context);
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedValue outValue = new TypedValue();
        // resolveAttribute returns false if the theme lacks the attribute, and the background is
        // then left unset.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
            setBackgroundResource(outValue.resourceId);
        }

        float density = getResources().getDisplayMetrics().density;
        ivIcon = new ImageView(context);
        // Converts dp to px: at density 3 the icon is 72 px square.
        int iconSize = (int) (24 * density);
        addView(ivIcon, new LayoutParams(iconSize, iconSize));

        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (2 * density);
        addView(tvTitle, titleParams);
        // This call must come last, after ivIcon and tvTitle exist, because setSelected uses both.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps the view's own selected state, which its drawable state, such as the
        // background, reads.
        super.setSelected(selected);
        ivIcon.setImageResource(selected ? selectedIcon : normalIcon);
        tvTitle.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.main_green_color)
                : Color.parseColor("#999999"));
    }
}
