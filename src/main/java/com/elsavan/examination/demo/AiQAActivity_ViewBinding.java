/*
 * Attaches a debounced click listener to the ivBack view that calls AiQAActivity's clickView, and
 * removes it again in unbind. No activity fields are bound. The one-argument constructor searches
 * the activity's whole window, so the layout must already be set.
 */
package com.elsavan.examination.demo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class AiQAActivity_ViewBinding implements Unbinder {
    private AiQAActivity target;

    private View view7f0a024e;

    @UiThread
    public AiQAActivity_ViewBinding(AiQAActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AiQAActivity_ViewBinding(final AiQAActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
        view7f0a024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call finds target null and throws, so the binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a024e.setOnClickListener(null);
        view7f0a024e = null;
    }
}
