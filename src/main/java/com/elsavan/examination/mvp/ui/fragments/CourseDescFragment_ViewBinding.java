/*
 * Attaches the views of CourseDescFragment's layout to its fields and sends clicks on the follow
 * and not-interested icons and labels to onViewClicked; unbind undoes all of it. The constructor
 * looks up each id in source with ButterKnife's Utils, which throws when a required view is
 * missing or has the wrong type. The four clickable views are also kept in this object, so unbind
 * can remove their listeners after the fragment's fields are cleared. Each instance unbinds once;
 * a second call throws.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.RatingBar;

public class CourseDescFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated unbind.
   */
  private CourseDescFragment target;

  /**
   * This and the next three view fields are kept apart from the fragment's own fields, because
   * unbind nulls those first and still needs the views to detach their listeners.
   */
  private View ivFollowView;

  private View ivNotInterestingView;

  private View tvFollowView;

  private View tvNotInterestingView;

  @UiThread
  public CourseDescFragment_ViewBinding(final CourseDescFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is absent or the view is not of the given class;
    // the description string becomes part of that message.
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvCourseTitle, "field 'tvCourseTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvTimeCondition = Utils.findRequiredViewAsType(source, R.id.tvTimeCondition, "field 'tvTimeCondition'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.llScore, "field 'llScore'", LinearLayout.class);
    target.llDeadLine = Utils.findRequiredViewAsType(source, R.id.llDeadLine, "field 'llDeadLine'", LinearLayout.class);
    target.llEvaRating = Utils.findRequiredViewAsType(source, R.id.llEvaRating, "field 'llEvaRating'", LinearLayout.class);
    target.rbCourseRating = Utils.findRequiredViewAsType(source, R.id.rbCourseRating, "field 'rbCourseRating'", RatingBar.class);
    target.tvEvaRating = Utils.findRequiredViewAsType(source, R.id.tvEvaRating, "field 'tvEvaRating'", TextView.class);
    target.flRating = Utils.findRequiredViewAsType(source, R.id.flRating, "field 'flRating'", FrameLayout.class);
    target.btnCourseRating = Utils.findRequiredViewAsType(source, R.id.btnCourseRating, "field 'btnCourseRating'", Button.class);
    // Clickable views are fetched as a plain View first, so one reference serves the cast field,
    // the kept field and the listener.
    view = Utils.findRequiredView(source, R.id.ivFollow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a fast
    // double tap reaches onViewClicked once. The clicked view is passed on so the fragment can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNotInteresting, "field 'ivNotInteresting' and method 'onViewClicked'");
    target.ivNotInteresting = Utils.castView(view, R.id.ivNotInteresting, "field 'ivNotInteresting'", ImageView.class);
    ivNotInterestingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCourseCenterFlag = Utils.findRequiredViewAsType(source, R.id.llCourseCenterFlag, "field 'llCourseCenterFlag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotInteresting, "field 'tvNotInteresting' and method 'onViewClicked'");
    target.tvNotInteresting = Utils.castView(view, R.id.tvNotInteresting, "field 'tvNotInteresting'", TextView.class);
    tvNotInterestingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCourseCategory = Utils.findRequiredViewAsType(source, R.id.llCourseCategory, "field 'llCourseCategory'", LinearLayout.class);
    target.tvCourseCategory = Utils.findRequiredViewAsType(source, R.id.tvCourseCategory, "field 'tvCourseCategory'", TextView.class);
    target.llTeacherDetail = Utils.findRequiredViewAsType(source, R.id.llTeacherDetail, "field 'llTeacherDetail'", LinearLayout.class);
    target.rvTeacherDetail = Utils.findRequiredViewAsType(source, R.id.rvTeacherDetail, "field 'rvTeacherDetail'", RecyclerView.class);
    // Bound as a plain View with no cast; the fragment only changes its visibility.
    target.vFlagLine = Utils.findRequiredView(source, R.id.vFlagLine, "field 'vFlagLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDescFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field of the fragment is null, so fragment code that
    // runs later must not assume them.
    target.tvCourseTitle = null;
    target.tvScore = null;
    target.tvTimeCondition = null;
    target.tvDesc = null;
    target.llScore = null;
    target.llDeadLine = null;
    target.llEvaRating = null;
    target.rbCourseRating = null;
    target.tvEvaRating = null;
    target.flRating = null;
    target.btnCourseRating = null;
    target.ivFollow = null;
    target.ivNotInteresting = null;
    target.llCourseCenterFlag = null;
    target.tvFollow = null;
    target.tvNotInteresting = null;
    target.llCourseCategory = null;
    target.tvCourseCategory = null;
    target.llTeacherDetail = null;
    target.rvTeacherDetail = null;
    target.vFlagLine = null;

    // Listeners are removed so the views no longer reference the fragment through these click
    // handlers.
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    ivNotInterestingView.setOnClickListener(null);
    ivNotInterestingView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvNotInterestingView.setOnClickListener(null);
    tvNotInterestingView = null;
  }
}
