/*
 * Binds AiPlayActivity's view fields to views in its layout and routes clicks on three views to
 * the activity's clickView, then undoes all of this in unbind. The constructor looks up each id
 * under the source view. If a view is missing or has the wrong type, it throws an exception naming
 * the field. It also stores the clickable views so their listeners can be removed later. unbind
 * may be called only once, and after it the activity's bound fields are null.
 */
package com.elsavan.examination.demo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.MaxLinearLayout;
import com.elsavan.examination.mvp.ui.widget.MiddleEllipsizeTextView;

import org.webrtc.SurfaceViewRenderer;

public class AiPlayActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private AiPlayActivity target;

    /**
     * These three fields exist only so unbind can detach the click listeners. They hold the
     * ivVoice, flBack and tvRefreshPage views, in that order.
     */
    private View view7f0a0299;
    private View view7f0a01c5;
    private View view7f0a0615;

    @UiThread
    public AiPlayActivity_ViewBinding(AiPlayActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window. This has to run after the content view is set, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AiPlayActivity_ViewBinding(final AiPlayActivity target, View source) {
        this.target = target;

        View view;
        // ivVoice is both stored in a field and given a click listener, which is why the error
        // description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.ivVoice, "field 'ivVoice' and method 'clickView'");
        target.ivVoice = Utils.castView(view, R.id.ivVoice, "field 'ivVoice'", ImageView.class);
        view7f0a0299 = view;
        // The debouncing listener ignores a click that follows too soon after the previous one, so
        // rapid taps reach clickView once. All three clickable views share clickView, which tells
        // them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.ivVoiceInput = Utils.findRequiredViewAsType(source, R.id.ivVoiceInput, "field 'ivVoiceInput'", ImageView.class);
        target.tvVoiceHint = Utils.findRequiredViewAsType(source, R.id.tvVoiceHint, "field 'tvVoiceHint'", TextView.class);
        target.tvOriginalQuestion = Utils.findRequiredViewAsType(source, R.id.tvOriginalQuestion, "field 'tvOriginalQuestion'", MiddleEllipsizeTextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.svResult = Utils.findRequiredViewAsType(source, R.id.svResult, "field 'svResult'", ScrollView.class);
        target.llQAArea = Utils.findRequiredViewAsType(source, R.id.llQAArea, "field 'llQAArea'", MaxLinearLayout.class);
        target.llLoadingFailed = Utils.findRequiredViewAsType(source, R.id.llLoadingFailed, "field 'llLoadingFailed'", LinearLayout.class);
        target.flPage = Utils.findRequiredViewAsType(source, R.id.flPage, "field 'flPage'", FrameLayout.class);
        target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
        target.remoteView = Utils.findRequiredViewAsType(source, R.id.remoteView, "field 'remoteView'", SurfaceViewRenderer.class);
        // flBack and tvRefreshPage are looked up only to attach click listeners. No activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.flBack, "method 'clickView'");
        view7f0a01c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRefreshPage, "method 'clickView'");
        view7f0a0615 = view;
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
        // The target is copied to a local first so that this.target can be cleared before the
        // activity's fields are nulled through the copy.
        AiPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVoice = null;
        target.ivVoiceInput = null;
        target.tvVoiceHint = null;
        target.tvOriginalQuestion = null;
        target.tvQuestion = null;
        target.tvAnswer = null;
        target.svResult = null;
        target.llQAArea = null;
        target.llLoadingFailed = null;
        target.flPage = null;
        target.iv_background = null;
        target.remoteView = null;

        // Removing the listeners drops the references that run from these views back to the
        // activity through the anonymous listener classes.
        view7f0a0299.setOnClickListener(null);
        view7f0a0299 = null;
        view7f0a01c5.setOnClickListener(null);
        view7f0a01c5 = null;
        view7f0a0615.setOnClickListener(null);
        view7f0a0615 = null;
    }
}
