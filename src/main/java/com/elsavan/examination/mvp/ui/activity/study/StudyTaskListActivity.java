package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.base.TabBaseActivity;
import com.elsavan.examination.mvp.ui.activity.study.fragments.StudyTasksFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 学习任务: required and optional study tasks in two tabs (StudyTasksFragment). The selector icon
 * opens a status filter; the chosen status goes to the page on show as Message.arg1
 * (0 all, 1 not studied, 2 studying, 3 finished).
 */
public class StudyTaskListActivity extends TabBaseActivity {

    private StudyStatusWindow statusWindow;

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
            statusWindow = new StudyStatusWindow(this, status -> {
                Message message = new Message();
                message.arg1 = status;
                StudyTasksFragment fragment = (StudyTasksFragment) fragments.get(viewpager.getCurrentItem());
                fragment.setData(message);
            });
        }
        statusWindow.show();
    }
}
