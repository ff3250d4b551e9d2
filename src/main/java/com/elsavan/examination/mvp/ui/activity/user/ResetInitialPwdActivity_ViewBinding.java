/*
 * Connects ResetInitialPwdActivity to its layout. The constructor finds two password EditTexts,
 * three CheckBoxes, two cover ImageViews and a confirm button, and stores them in the activity's
 * fields. It also sends clicks on ivPwdCover, btnConfirmInit, ivConfirmPwdCover and ivBack to the
 * activity's one onViewClicked method. unbind undoes all of this exactly once: it clears the
 * fields and removes the four listeners. The activity may only use those fields after the
 * constructor has run and before unbind.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class ResetInitialPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ResetInitialPwdActivity target;

  /**
   * Each *ClickView field keeps the view that got a listener so unbind can remove it later. For
   * ivBack this is the only reference, since the activity has no field for that view.
   */
  private View ivPwdCoverClickView;

  private View btnConfirmInitClickView;

  private View ivConfirmPwdCoverClickView;

  private View ivBackClickView;

  @UiThread
  public ResetInitialPwdActivity_ViewBinding(ResetInitialPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetInitialPwdActivity_ViewBinding(final ResetInitialPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error message.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.cbLetter = Utils.findRequiredViewAsType(source, R.id.cbLetter, "field 'cbLetter'", CheckBox.class);
    target.cbNumber = Utils.findRequiredViewAsType(source, R.id.cbNumber, "field 'cbNumber'", CheckBox.class);
    target.cbLength = Utils.findRequiredViewAsType(source, R.id.cbLength, "field 'cbLength'", CheckBox.class);
    // The message mentions both the field and the method because this one view fills ivPwdCover
    // and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.ivPwdCover, "field 'ivPwdCover' and method 'onViewClicked'");
    target.ivPwdCover = Utils.castView(view, R.id.ivPwdCover, "field 'ivPwdCover'", ImageView.class);
    ivPwdCoverClickView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until it re-enables
    // itself on the main thread, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked, so the activity has to tell
        // the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirmInit, "field 'btnConfirmInit' and method 'onViewClicked'");
    target.btnConfirmInit = Utils.castView(view, R.id.btnConfirmInit, "field 'btnConfirmInit'", Button.class);
    btnConfirmInitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.etConfirmPwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivConfirmPwdCover, "field 'ivConfirmPwdCover' and method 'onViewClicked'");
    target.ivConfirmPwdCover = Utils.castView(view, R.id.ivConfirmPwdCover, "field 'ivConfirmPwdCover'", ImageView.class);
    ivConfirmPwdCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only for its listener. The activity gets no ivBack field, so unbind has no field
    // to null for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetInitialPwdActivity target = this.target;
    // A second unbind throws here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.cbLetter = null;
    target.cbNumber = null;
    target.cbLength = null;
    target.ivPwdCover = null;
    target.btnConfirmInit = null;
    target.etConfirmPwd = null;
    target.ivConfirmPwdCover = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the views.
    ivPwdCoverClickView.setOnClickListener(null);
    ivPwdCoverClickView = null;
    btnConfirmInitClickView.setOnClickListener(null);
    btnConfirmInitClickView = null;
    ivConfirmPwdCoverClickView.setOnClickListener(null);
    ivConfirmPwdCoverClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
