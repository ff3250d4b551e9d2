/*
 * The constructor binds MineQuestionnaireActivity's tab layout and view pager from the source
 * view. unbind clears both fields and the stored target, and can run only once.
 */
package com.elsavan.examination.mvp.ui.activity.QA;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ButterKnife binding for MineQuestionnaireActivity: finds the annotated views in source.
 */
public class MineQuestionnaireActivity_ViewBinding implements Unbinder {
    private MineQuestionnaireActivity target;

    @UiThread
    public MineQuestionnaireActivity_ViewBinding(final MineQuestionnaireActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineQuestionnaireActivity target = this.target;
        // A second unbind finds the target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
    }
}
