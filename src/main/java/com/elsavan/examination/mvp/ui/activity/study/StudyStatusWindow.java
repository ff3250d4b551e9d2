package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsavan.examination.R;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习状态筛选框 of the study lists (layout_study_selector_window), built on the first show. Its rows
 * are All, Finished, In progress, Not studied, and "All" starts selected. A tap on a row marks that
 * row, hands its status to the listener and then closes the popup; a tap outside the rows only
 * closes it.
 */
class StudyStatusWindow {

    static final int STATUS_ALL = 0;// 全部
    static final int STATUS_NOT_STUDY = 1;// 未学习
    static final int STATUS_PROCESSING = 2;// 学习中
    static final int STATUS_FINISHED = 3;// 已完成

    interface OnStatusSelectedListener {
        void onStatusSelected(int status);
    }

    private final Context context;
    private final OnStatusSelectedListener listener;
    private CustomPopupWindow customPopupWindow;
    private final List<TextView> textViewList = new ArrayList<>();

    /**
     * @param context the activity the popup shows over
     */
    StudyStatusWindow(Context context, OnStatusSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    void show() {
        if (customPopupWindow == null) {
            View popupView = CustomPopupWindow.inflateView(context, R.layout.layout_study_selector_window);
            customPopupWindow = CustomPopupWindow.builder()
                    .contentView(popupView)
                    .customListener(view -> { })
                    .build();
            popupView.findViewById(R.id.llWindow).setOnClickListener(view -> customPopupWindow.dismiss());

            TextView tvAll = popupView.findViewById(R.id.tvAll);
            TextView tvFinished = popupView.findViewById(R.id.tvFinished);
            TextView tvIng = popupView.findViewById(R.id.tvIng);
            TextView tvNotStudy = popupView.findViewById(R.id.tvNotStudy);

            // The list order is All, Finished, In progress, Not studied. select indexes this
            // order, not the STATUS_ values; for example, Finished is index 1 while
            // STATUS_FINISHED is 3.
            textViewList.add(tvAll);
            textViewList.add(tvFinished);
            textViewList.add(tvIng);
            textViewList.add(tvNotStudy);

            // "All" starts selected to match a list that starts unfiltered.
            tvAll.setSelected(true);

            tvAll.setOnClickListener(view -> select(0, STATUS_ALL));
            tvFinished.setOnClickListener(view -> select(1, STATUS_FINISHED));
            tvIng.setOnClickListener(view -> select(2, STATUS_PROCESSING));
            tvNotStudy.setOnClickListener(view -> select(3, STATUS_NOT_STUDY));
        }

        customPopupWindow.show();
    }

    /**
     * index is the row in the popup, status the value handed to the listener.
     */
    private void select(int index, int status) {
        for (int j = 0; j < textViewList.size(); j++) {
            textViewList.get(j).setSelected(j == index);
        }

        listener.onStatusSelected(status);

        customPopupWindow.dismiss();
    }
}
