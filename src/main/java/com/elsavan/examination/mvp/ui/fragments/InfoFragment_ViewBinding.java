/*
 * Fills InfoFragment's recyclerView field from the bound root view and sets it back to null on
 * unbind. The constructor does the binding, and unbind may run only once per binding.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

/**
 * ButterKnife binding for InfoFragment: finds the annotated views in source.
 */
public class InfoFragment_ViewBinding implements Unbinder {
    private InfoFragment target;

    @UiThread
    public InfoFragment_ViewBinding(final InfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if source has no
        // R.id.recyclerView or that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
