/*
 * Attaches a CourseExamActivity to its layout. The constructor finds each required view under the
 * root and casts it into the matching activity field. It also routes taps on the start button and
 * the back arrow to onViewClicked. The clickable views are kept here so that unbind can clear
 * their listeners and the activity's fields, once per instance.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;

public class CourseExamActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null check there rejects a second call.
   */
  private CourseExamActivity target;

  private View tvStartExamView;

  private View ivBackView;

  @UiThread
  public CourseExamActivity_ViewBinding(CourseExamActivity target) {
    // Using the decor view as the root makes the search cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseExamActivity_ViewBinding(final CourseExamActivity target, View source) {
    this.target = target;

    View view;
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tvExamName, "field 'tvExamName'", TextView.class);
    target.tvExamDuration = Utils.findRequiredViewAsType(source, R.id.tvExamDuration, "field 'tvExamDuration'", TextView.class);
    target.tvClassNotes3 = Utils.findRequiredViewAsType(source, R.id.tvClassNotes3, "field 'tvClassNotes3'", TextView.class);
    target.tvFullMarks = Utils.findRequiredViewAsType(source, R.id.tvFullMarks, "field 'tvFullMarks'", TextView.class);
    target.tvExamReward = Utils.findRequiredViewAsType(source, R.id.tvExamReward, "field 'tvExamReward'", TextView.class);
    target.tvPassScore = Utils.findRequiredViewAsType(source, R.id.tvPassScore, "field 'tvPassScore'", TextView.class);
    // One lookup serves as both the field and the click source, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tvStartExam, "field 'tvStartExam' and method 'onViewClicked'");
    target.tvStartExam = Utils.castView(view, R.id.tvStartExam, "field 'tvStartExam'", Button.class);
    tvStartExamView = view;
    // Debouncing drops a second tap that arrives before the main thread re-enables clicks.
    // onViewClicked also holds the button off for 1000.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    CourseExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.tvExamName = null;
    target.tvExamDuration = null;
    target.tvClassNotes3 = null;
    target.tvFullMarks = null;
    target.tvExamReward = null;
    target.tvPassScore = null;
    target.tvStartExam = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity.
    tvStartExamView.setOnClickListener(null);
    tvStartExamView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
