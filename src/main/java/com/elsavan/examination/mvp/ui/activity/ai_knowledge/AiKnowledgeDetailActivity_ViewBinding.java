/*
 * Wires an AiKnowledgeDetailActivity to its layout. The constructor looks up each required view by
 * id, casts it to the declared field type and stores it on the activity. It also attaches
 * debounced click listeners to the back button, the record button and the retry text, all routed
 * to the activity's onClick. unbind reverses this by nulling the activity's view fields and
 * clearing those three listeners, and it can run only once per binder.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class AiKnowledgeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private AiKnowledgeDetailActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still detach the listeners after those
     * fields are nulled.
     */
    private View ivBackView, btnRecordView, tvReTryView;

    @UiThread
    public AiKnowledgeDetailActivity_ViewBinding(AiKnowledgeDetailActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AiKnowledgeDetailActivity_ViewBinding(AiKnowledgeDetailActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain every id bound here with the matching class.
        target.detailPage = Utils.findRequiredViewAsType(view, R.id.detailPage, "field 'detailPage'", LinearLayout.class);
        View ivBack = Utils.findRequiredView(view, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(ivBack, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = ivBack;
        // Debouncing drops rapid repeat clicks; all three listeners pass the clicked view to the
        // same onClick, which tells them apart by id.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPageTitle = Utils.findRequiredViewAsType(view, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        View btnRecord = Utils.findRequiredView(view, R.id.btnRecord, "field 'btnRecord' and method 'onClick'");
        target.btnRecord = Utils.castView(btnRecord, R.id.btnRecord, "field 'btnRecord'", Button.class);
        btnRecordView = btnRecord;
        btnRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvRecordHint = Utils.findRequiredViewAsType(view, R.id.tvRecordHint, "field 'tvRecordHint'", TextView.class);
        target.ll_hint = Utils.findRequiredViewAsType(view, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
        target.iv_hintIcon = Utils.findRequiredViewAsType(view, R.id.iv_hintIcon, "field 'iv_hintIcon'", ImageView.class);
        target.tvProgressingHint = Utils.findRequiredViewAsType(view, R.id.tvProgressingHint, "field 'tvProgressingHint'", TextView.class);
        target.tvHintTips = Utils.findRequiredViewAsType(view, R.id.tvHintTips, "field 'tvHintTips'", TextView.class);
        View tvRetry = Utils.findRequiredView(view, R.id.tvReTry, "field 'tvReTry' and method 'onClick'");
        target.tvReTry = Utils.castView(tvRetry, R.id.tvReTry, "field 'tvReTry'", TextView.class);
        tvReTryView = tvRetry;
        tvRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flQuestionContent = Utils.findRequiredViewAsType(view, R.id.flQuestionContent, "field 'flQuestionContent'", FrameLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvPreAnswer = Utils.findRequiredViewAsType(view, R.id.tvPreAnswer, "field 'tvPreAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AiKnowledgeDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.detailPage = null;
        target.ivBack = null;
        target.tvPageTitle = null;
        target.tvRight = null;
        target.btnRecord = null;
        target.tvRecordHint = null;
        target.ll_hint = null;
        target.iv_hintIcon = null;
        target.tvProgressingHint = null;
        target.tvHintTips = null;
        target.tvReTry = null;
        target.flQuestionContent = null;
        target.tvQuestion = null;
        target.tvPreAnswer = null;
        // Each listener is removed so these views no longer call back into the released activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnRecordView.setOnClickListener(null);
        btnRecordView = null;
        tvReTryView.setOnClickListener(null);
        tvReTryView = null;
    }
}
