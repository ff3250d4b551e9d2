/*
 * Wires a PracticeRuleActivity to its layout. The constructor looks up six views by resource id
 * and stores them in the activity's fields. It also attaches a debouncing click listener to the
 * four radio buttons and the enter button, and each listener forwards the click to the activity's
 * single onClick. The binding keeps its own reference to each clicked view so that unbind can
 * detach those listeners later. unbind clears both the activity fields and the listeners; a second
 * call throws.
 */
package com.elsavan.examination.mvp.ui.activity.practice;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.LabelsView;

public class PracticeRuleActivity_ViewBinding implements Unbinder {
  private PracticeRuleActivity target;

  /**
   * Each ...ClickView field holds the same view that got the listener, so unbind can remove the
   * listener after the activity's own field has been nulled.
   */
  private View rbRule0ClickView;

  private View rbRule1_3ClickView;

  private View rbRule1_4ClickView;

  private View rbRule2ClickView;

  private View btnEnterPracticeClickView;

  @UiThread
  public PracticeRuleActivity_ViewBinding(PracticeRuleActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view; Utils.findRequiredView throws when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeRuleActivity_ViewBinding(final PracticeRuleActivity target, View source) {
    this.target = target;

    // labelType is only assigned to its field; it gets no click listener.
    target.labelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'labelType'", LabelsView.class);
    View view;
    // One lookup serves both the typed field and the listener, so a widget of the wrong type fails
    // in castView at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.rbRule0, "field 'rbRule0' and method 'onClick'");
    target.rbRule0 = Utils.castView(view, R.id.rbRule0, "field 'rbRule0'", RadioButton.class);
    rbRule0ClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the activity has to tell them apart
        // by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRule1_3, "field 'rbRule1_3' and method 'onClick'");
    target.rbRule1_3 = Utils.castView(view, R.id.rbRule1_3, "field 'rbRule1_3'", RadioButton.class);
    rbRule1_3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRule1_4, "field 'rbRule1_4' and method 'onClick'");
    target.rbRule1_4 = Utils.castView(view, R.id.rbRule1_4, "field 'rbRule1_4'", RadioButton.class);
    rbRule1_4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRule2, "field 'rbRule2' and method 'onClick'");
    target.rbRule2 = Utils.castView(view, R.id.rbRule2, "field 'rbRule2'", RadioButton.class);
    rbRule2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEnterPractice, "field 'btnEnterPractice' and method 'onClick'");
    target.btnEnterPractice = Utils.castView(view, R.id.btnEnterPractice, "field 'btnEnterPractice'", Button.class);
    btnEnterPracticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeRuleActivity target = this.target;
    // A null target marks a binding that was already unbound; this guard turns a second call into
    // an exception instead of a crash on null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    target.labelType = null;
    target.rbRule0 = null;
    target.rbRule1_3 = null;
    target.rbRule1_4 = null;
    target.rbRule2 = null;
    target.btnEnterPractice = null;

    // Listeners are detached through the stored views, because the activity's fields were nulled
    // above.
    rbRule0ClickView.setOnClickListener(null);
    rbRule0ClickView = null;
    rbRule1_3ClickView.setOnClickListener(null);
    rbRule1_3ClickView = null;
    rbRule1_4ClickView.setOnClickListener(null);
    rbRule1_4ClickView = null;
    rbRule2ClickView.setOnClickListener(null);
    rbRule2ClickView = null;
    btnEnterPracticeClickView.setOnClickListener(null);
    btnEnterPracticeClickView = null;
  }
}
