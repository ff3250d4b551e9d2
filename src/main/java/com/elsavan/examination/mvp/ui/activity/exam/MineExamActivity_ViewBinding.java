/*
 * Binds the exam activity's tab layout, pager, selector image and count text from a root view into
 * the activity's fields, and gives the selector a debounced click handler that calls the
 * activity's onViewClicked. The constructor fills the fields. Unbind clears them and detaches the
 * listener. Unbind may run only once, since a second call finds the target already null and
 * throws.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;

public class MineExamActivity_ViewBinding implements Unbinder {
    private MineExamActivity target;

    /**
     * Holds the selector view separately so unbind can remove its click listener after the
     * activity's own field has been nulled.
     */
    private View ivPastSelectorView;

    @UiThread
    public MineExamActivity_ViewBinding(MineExamActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineExamActivity_ViewBinding(final MineExamActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
        target.vpExam = Utils.findRequiredViewAsType(source, R.id.vpExam, "field 'vpExam'", ViewPager.class);
        // The view is looked up untyped first so the same instance can both fill the field and
        // receive the click listener. A missing id throws with the quoted description.
        View view = Utils.findRequiredView(source, R.id.ivPastSelector, "field 'ivPastSelector' and method 'onViewClicked'");
        target.ivPastSelector = Utils.castView(view, R.id.ivPastSelector, "field 'ivPastSelector'", ImageView.class);
        ivPastSelectorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked();
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineExamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpExam = null;
        target.ivPastSelector = null;
        target.tvCount = null;

        ivPastSelectorView.setOnClickListener(null);
        ivPastSelectorView = null;
    }
}
