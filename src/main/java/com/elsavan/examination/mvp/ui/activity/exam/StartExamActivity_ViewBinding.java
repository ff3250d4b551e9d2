/*
 * Connects the start button of StartExamActivity to its startExam method through a debounced click
 * listener, and undoes that link on unbind.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class StartExamActivity_ViewBinding implements Unbinder {
    private StartExamActivity target;

    private View startExamButton;

    @UiThread
    public StartExamActivity_ViewBinding(StartExamActivity target) {
        // When no source view is given, the whole window decor view is searched for the button.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartExamActivity_ViewBinding(final StartExamActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks btn_startExam, and the error names the method that needed it.
        view = Utils.findRequiredView(source, R.id.btn_startExam, "method 'startExam'");
        startExamButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startExam();
            }
        });
    }

    @Override
    public void unbind() {
        StartExamActivity target = this.target;
        // A second unbind fails at once instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        startExamButton.setOnClickListener(null);
        startExamButton = null;
    }
}
