/*
 * Connects each field of a course-list row holder to its view inside an inflated row. The
 * constructor looks up every id under the given source view and casts it to the field's type.
 * unbind later clears those same fields. Each binding object is meant to be built once per row and
 * unbound at most once, because a second unbind call throws.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;

public class CourseCentreAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private CourseCentreAdapterNew.ViewHolder target;

  @UiThread
  public CourseCentreAdapterNew$ViewHolder_ViewBinding(CourseCentreAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another type fails here with
    // the field name in the message. The row layout must therefore contain all nine ids.
    target.llOpMore = Utils.findRequiredViewAsType(source, R.id.llOpMore, "field 'llOpMore'", FrameLayout.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tvCourseTime, "field 'tvCourseTime'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.itemStar = Utils.findRequiredViewAsType(source, R.id.itemStar, "field 'itemStar'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", HtmlTextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    // divider is looked up without a cast because the holder keeps it as a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCentreAdapterNew.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call reaches this check and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOpMore = null;
    target.tvCourseTime = null;
    target.ivCover = null;
    target.itemStar = null;
    target.tvCourseName = null;
    target.tvViewCount = null;
    target.tvScore = null;
    target.divider = null;
    target.ivMore = null;
  }
}
