package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.TabBaseActivity;
import com.elsavan.examination.mvp.ui.activity.study.fragments.StudyTasksFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习任务: required and optional study tasks in two tabs (StudyTasksFragment). The selector icon
 * opens a status filter; the chosen status goes to the page on show as Message.arg1
 * (0 all, 1 not studied, 2 studying, 3 finished).
 */
public class StudyTaskListActivity extends TabBaseActivity {

    private static final int STATUS_ALL = 0;
    private static final int STATUS_NOT_STUDY = 1;
    private static final int STATUS_PROCESSING = 2;
    private static final int STATUS_FINISHED = 3;

    private CustomPopupWindow statusWindow;
    private final List<TextView> textViewList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pages must exist before the base class builds the pager.
        fragments.clear();
        fragments.add(new StudyTasksFragment(false));
        fragments.add(new StudyTasksFragment(true));
        super.initData(savedInstanceState);
        tvTitle.setText(CommonUtils.getTitle("studyTask", "学习任务"));
        ivRight.setVisibility(View.GONE);
        ivSelector.setVisibility(View.VISIBLE);
        ivSelector.setOnClickListener(v -> showStatusWindow());
    }

    private void showStatusWindow() {
        if (statusWindow == null) {
            View popupView = CustomPopupWindow.inflateView(this, R.layout.layout_study_selector_window);
            statusWindow = CustomPopupWindow.builder()
                    .contentView(popupView)
                    .customListener(view -> { })
                    .build();
            popupView.findViewById(R.id.llWindow).setOnClickListener(v -> statusWindow.dismiss());
            TextView tvAll = popupView.findViewById(R.id.tvAll);
            TextView tvFinished = popupView.findViewById(R.id.tvFinished);
            TextView tvIng = popupView.findViewById(R.id.tvIng);
            TextView tvNotStudy = popupView.findViewById(R.id.tvNotStudy);
            textViewList.add(tvAll);
            textViewList.add(tvFinished);
            textViewList.add(tvIng);
            textViewList.add(tvNotStudy);
            tvAll.setSelected(true);
            tvAll.setOnClickListener(v -> selectStatus(0, STATUS_ALL));
            tvFinished.setOnClickListener(v -> selectStatus(1, STATUS_FINISHED));
            tvIng.setOnClickListener(v -> selectStatus(2, STATUS_PROCESSING));
            tvNotStudy.setOnClickListener(v -> selectStatus(3, STATUS_NOT_STUDY));
        }
        statusWindow.show();
    }

    /**
     * index is the row in the popup, status the value sent to the page shown.
     */
    private void selectStatus(int index, int status) {
        for (int j = 0; j < textViewList.size(); j++) {
            textViewList.get(j).setSelected(j == index);
        }
        statusWindow.dismiss();
        Message message = new Message();
        message.arg1 = status;
        StudyTasksFragment fragment = (StudyTasksFragment) fragments.get(viewpager.getCurrentItem());
        fragment.setData(message);
    }
}
