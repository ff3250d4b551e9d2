package com.elsavan.examination.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.elsavan.examination.utils.BackgroundTasks;

/**
 * Prominent toast in the middle of the screen (white text on a dark rounded box), used for the
 * exam monitoring warnings. May be called from any thread.
 */
public class ZFToast {

    public static void toast(Context context, String msg) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            float density = context.getResources().getDisplayMetrics().density;
            TextView textView = new TextView(context);
            textView.setText(msg);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(16);
            int padding = (int) (16 * density);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(8 * density);
            textView.setBackground(background);

            Toast toast = new Toast(context);
            toast.setView(textView);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
