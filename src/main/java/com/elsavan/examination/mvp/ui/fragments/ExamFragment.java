/*
 * A bare fragment that only inflates the exam layout as its view. It builds no component, loads no
 * data and ignores any value given to setData.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;

public class ExamFragment extends BaseSupportFragment {

    private View mBaseView;

    /**
     * Nothing is injected here, so no presenter is set up for this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without attaching to the container; the returned view is the fragment's whole
        // content.
        mBaseView = layoutInflater.inflate(R.layout.layout_fragment_exam, viewGroup, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
