/*
 * Builds its whole content in code when the dialog is created: a rounded white panel with a title,
 * a message and two equal-width text buttons, sized to four fifths of the screen width. The
 * buttons only forward to the listener set through setOnButtonsClickedListener. No button handler
 * here dismisses the dialog, so the listener must do that if the dialog should close.
 */
package com.elsavan.examination.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elsavan.examination.R;

/**
 * Asks the user to register a face photo first. "去采集" and "取消" go to the listener, which
 * decides what happens (the callers close the dialog and open the profile page).
 */
public class FaceCheckDialog extends Dialog {

    /**
     * Callbacks for the two buttons. Each is invoked from a click handler on the UI thread.
     */
    public interface OnButtonsClickedListener {
        void onCancelClicked();

        void onConfirmClicked();
    }

    /**
     * May stay null, in which case clicks do nothing. The handlers read it at click time, so it
     * can be set before or after the dialog is shown.
     */
    private OnButtonsClickedListener listener;

    public FaceCheckDialog(@NonNull Context context) {
        // The dialog's theme comes from R.style.FaceCheckDialog. The window size is set afterwards
        // in onCreate.
        super(context, R.style.FaceCheckDialog);
    }

    public void setOnButtonsClickedListener(OnButtonsClickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels. It is used for the panel padding and, halved, for the space above the
        // message.
        int padding = (int) (20 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("人脸采集");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#323232"));
        tvTitle.setGravity(Gravity.CENTER);
        content.addView(tvTitle);

        TextView tvContent = new TextView(context);
        tvContent.setText("您还未采集人脸照片，请先前往个人信息页完成人脸采集");
        tvContent.setTextSize(15);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setPadding(0, padding / 2, 0, padding);
        content.addView(tvContent);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = button(context, "取消", Color.parseColor("#999999"));
        TextView tvConfirm = button(context, "去采集", ContextCompat.getColor(context, R.color.main_green_color));
        // Width 0 with weight 1 on each button splits the row evenly between them, whatever the
        // text lengths.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);

        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClicked();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmClicked();
            }
        });
        setContentView(content);
        // Multiplying before dividing matters: 4 / 5 alone would be 0 in integer math. For
        // example, a 1080 px wide screen gives 864 px.
        int width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        // Called after setContentView. The height wraps the panel's content.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Makes one centred text button with 10 dp of vertical padding, which enlarges its tap area.
     */
    private static TextView button(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }
}
